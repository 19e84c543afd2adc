/*
 * Wraps a single required bundle id as a GraphQL input object; the Builder checks it for null in
 * build(), and the marshaller always writes it.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FirebaseActionCodeIosSettingsInput implements InputType {
  /**
   * Plain String, not an Input, because the field is required and always sent.
   */
  private final String bundleId;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  FirebaseActionCodeIosSettingsInput(String bundleId) {
    this.bundleId = bundleId;
  }

  public String bundleId() {
    return this.bundleId;
  }

  /**
   * Prepare a write operation around JSON format
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("bundleId", bundleId);
      }
    };
  }

  /**
   * Prepares a builder to create a FirebaseActionCodeIosSettingsInput.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // One round: if bundleId.hashCode() were 5, h = 1000003 ^ 5 = 1000006. The hash is computed
      // on the first call and then cached.
      h ^= bundleId.hashCode();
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
    if (o instanceof FirebaseActionCodeIosSettingsInput) {
      FirebaseActionCodeIosSettingsInput that = (FirebaseActionCodeIosSettingsInput) o;
      // Relies on bundleId being non-null, which build() guarantees.
      return this.bundleId.equals(that.bundleId);
    }
    return false;
  }

  /**
   * A builder that produces immutable instances of {@link
   * FirebaseActionCodeIosSettingsInput}.
   */
  public static final class Builder {
    private String bundleId;

    Builder() {
    }

    /**
     * Stores the value as given; validation waits for build().
     */
    public Builder bundleId(String bundleId) {
      this.bundleId = bundleId;
      return this;
    }

    public FirebaseActionCodeIosSettingsInput build() {
      // Throws NullPointerException with "bundleId == null" when bundleId() was never called or
      // was given null.
      Utils.checkNotNull(bundleId, "bundleId == null");
      return new FirebaseActionCodeIosSettingsInput(bundleId);
    }
  }
}
