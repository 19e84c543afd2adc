/*
 * Holds a required package name plus an optional install flag and minimum version as a GraphQL
 * input object. packageName is a plain String rather than an Input. The Builder's build() refuses
 * to proceed without it, and marshaller() always writes it before the optional fields. hashCode()
 * and equals() cover all three fields in the same order, and the hash is cached.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FirebaseActionCodeAndroidSettingsInput implements InputType {
  /**
   * Stored unwrapped because it is always sent. build() ensures it is non-null, which hashCode()
   * and equals() rely on when they call its methods.
   */
  private final String packageName;

  private final Input<Boolean> installApp;

  private final Input<String> minimumVersion;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  FirebaseActionCodeAndroidSettingsInput(String packageName, Input<Boolean> installApp,
      Input<String> minimumVersion) {
    this.packageName = packageName;
    this.installApp = installApp;
    this.minimumVersion = minimumVersion;
  }

  public String packageName() {
    return this.packageName;
  }

  public Boolean installApp() {
    return this.installApp.value;
  }

  public String minimumVersion() {
    return this.minimumVersion.value;
  }

  /**
   * Prepare a write operation around JSON format
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, unlike the two Input fields, which appear only when defined.
        writer.writeString("packageName", packageName);
        if (installApp.defined) {
          writer.writeBoolean("installApp", installApp.value);
        }
        if (minimumVersion.defined) {
          writer.writeString("minimumVersion", minimumVersion.value);
        }
      }
    };
  }

  /**
   * Prepares a builder to create a FirebaseActionCodeAndroidSettingsInput.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Uses the String's own hash directly; the other two fields contribute their Input wrappers'
      // hashes.
      h ^= packageName.hashCode();
      h *= 1000003;
      h ^= installApp.hashCode();
      h *= 1000003;
      h ^= minimumVersion.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FirebaseActionCodeAndroidSettingsInput) {
      FirebaseActionCodeAndroidSettingsInput that = (FirebaseActionCodeAndroidSettingsInput) o;
      return this.packageName.equals(that.packageName)
          && this.installApp.equals(that.installApp)
          && this.minimumVersion.equals(that.minimumVersion);
    }
    return false;
  }

  /**
   * A builder that produces immutable instances of {@link
   * FirebaseActionCodeAndroidSettingsInput}.
   */
  public static final class Builder {
    /**
     * Starts null rather than absent, so build() fails until packageName() has been called with a
     * non-null value.
     */
    private String packageName;

    private Input<Boolean> installApp = Input.absent();

    private Input<String> minimumVersion = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a null stored now is caught only when build() runs.
     */
    public Builder packageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    public Builder installApp(Boolean installApp) {
      this.installApp = Input.fromNullable(installApp);
      return this;
    }

    public Builder minimumVersion(String minimumVersion) {
      this.minimumVersion = Input.fromNullable(minimumVersion);
      return this;
    }

    /**
     * Passing Input.absent() clears installApp; a null wrapper throws NullPointerException.
     */
    public Builder installAppInput(Input<Boolean> installApp) {
      this.installApp = Utils.checkNotNull(installApp, "installApp == null");
      return this;
    }

    public Builder minimumVersionInput(Input<String> minimumVersion) {
      this.minimumVersion = Utils.checkNotNull(minimumVersion, "minimumVersion == null");
      return this;
    }

    public FirebaseActionCodeAndroidSettingsInput build() {
      // Throws NullPointerException with the message "packageName == null" before any instance
      // exists, so a built object always has a package name.
      Utils.checkNotNull(packageName, "packageName == null");
      return new FirebaseActionCodeAndroidSettingsInput(packageName, installApp, minimumVersion);
    }
  }
}
