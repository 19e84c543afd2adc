/*
 * Android helpers for colours, drawables, HTML text, the app's own version and starting
 * activities. getColor is the shared parser for hex strings and backs the circle drawable. The two
 * version getters share one package lookup, and the activity helpers each build an explicit intent
 * to the given class.
 */
package com.velraria.rlutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class RLUtils {

    /** "#RRGGBB", "#AARRGGBB" or the same hex without '#'. */
    public static int getColor(String color) {
        // Adds the '#' that Color.parseColor needs: "FF8800" becomes "#FF8800"; strings it cannot
        // parse make it throw IllegalArgumentException.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    public static Drawable getTintedDrawable(int color, @DrawableRes int res, Context context) {
        // mutate() gives this drawable its own state, so the tint does not change other uses of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, res).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    public static Drawable getCircleFillImage(String color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(getColor(color));
        return shape;
    }

    public static void setHtmlText(String html, TextView textView) {
        // A null value shows as empty text; compact mode separates block elements with single
        // newlines.
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails an empty PackageInfo is returned, so versionName is null and
            // versionCode is 0.
            return new PackageInfo();
        }
    }

    public static String appVersion(Context context) {
        return packageInfo(context).versionName;
    }

    public static String buildVersion(Context context) {
        // Gives versionCode as a decimal string, which is "0" when the lookup fails.
        return Integer.toString(packageInfo(context).versionCode);
    }

    public static void callActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void callActivityWithFinish(Activity activity, Class<?> cls, boolean finish) {
        // Behaves as callActivityWithExtras with no extras.
        callActivityWithExtras(activity, cls, finish, null);
    }

    public static void callActivityWithExtras(Activity activity, Class<?> cls, boolean finish, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) intent.putExtras(extras);
        activity.startActivity(intent);
        // The current activity is finished only after the new one has been started.
        if (finish) activity.finish();
    }
}
