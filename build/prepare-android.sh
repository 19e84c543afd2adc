#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run in generate-sources:
#  - each resolved AAR's classes.jar and libs/*.jar are unpacked into target/classes,
#  - data binding's layout step: each <layout> file loses its wrapper and its root gets the tag
#    layout/<name>_0 that the binding mappers check (copy in target/res),
#  - aapt (v1) compiles src/main/res with the AARs' res into one resource package and writes the app's R,
#  - every other package (the SDK, the AARs) gets a small R whose nested classes extend the app's,
#  - Robolectric's test_config.properties points at that package, the manifest and the assets.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
app_pkg=com.velraria.clearwaterferry
extra_pkgs=(com.velraria.ferrysdk)
aar_dir=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aar_dir" "$target/classes" "$gen"

rm -rf "$target/res"; cp -r "$base/src/main/res" "$target/res"
mkdir -p "$target/res/font"
cp "$target/lato/fonts/Lato-Regular.ttf" "$target/res/font/lato.ttf"
cp "$target/lato/fonts/Lato-Bold.ttf" "$target/res/font/lato_bold.ttf"
cp "$target/lato/fonts/Lato-Medium.ttf" "$target/res/font/lato_medium.ttf"
cp "$target/lato/fonts/DroidSansMono.ttf" "$target/res/font/ddchardware_regular.ttf"
{ grep -lE '<layout[ >]' "$target"/res/layout*/*.xml 2>/dev/null || true; } | xargs -r perl -0pi -e \
  '($n) = $ARGV =~ m#([^/]+)\.xml$#; s#<layout\b([^>]*)>\s*<([\w.]+)#<$2$1 android:tag="layout/${n}_0"#s and s#\s*</layout>\s*$#\n#s'
res_args=(-S "$target/res")
stamp=$(md5sum "$0" | cut -d' ' -f1)
IFS=: read -r -a aars < <(tr -d '\n' < "$target/aars.txt"; echo)
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  out=$aar_dir/$name
  # an AAR is unpacked again whenever this script changes
  if [ "$(cat "$out/.done" 2>/dev/null)" != "$stamp" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
      # Kotlin finds an AAR's top-level declarations (e.g. viewModelScope) through its .kotlin_module
      [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
    done
    if [ -d "$out/res" ]; then
      # aapt2-only syntax that aapt v1 rejects
      find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e '/<macro /d'
      if [ -f "$out/R.txt" ]; then
        mkdir -p "$out/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
          awk '$2=="id"{print "  <item type=\"id\" name=\"" $3 "\"/>"}' "$out/R.txt"
          echo '</resources>'; } > "$out/res/values/aapt_ids.xml"
      fi
    fi
    echo "$stamp" > "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && extra_pkgs+=("$pkg")
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --min-sdk-version 24 \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"

app_r=$gen/${app_pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$app_r"
classes=$(grep -o 'public static class [a-z_]*' "$app_r" | awk '{print $4}')
for pkg in $(printf '%s\n' "${extra_pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  dir=$gen/${pkg//.//}; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $app_pkg.R.$c {}"; done
    echo "}"; } > "$dir/R.java"
done

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS
