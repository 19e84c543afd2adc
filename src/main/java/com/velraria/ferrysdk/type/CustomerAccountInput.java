/*
 * Describes a customer account as a GraphQL input object with five optional fields, four strings
 * and an opt-in flag, and serialises it through Apollo's marshaller. Values are collected in the
 * nested Builder and frozen by build() into an immutable instance. marshaller() writes them under
 * lowercase keys matching the getter names. equals() and hashCode() cover the same five wrappers
 * in declaration order, and the hash is memoised on the first call.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CustomerAccountInput implements InputType {
  private final Input<String> id;

  private final Input<String> firstName;

  private final Input<String> lastName;

  private final Input<String> email;

  private final Input<Boolean> emailOptIn;

  /**
   * Both cache fields start as false and 0. The flag, not a zero hash, decides whether the hash
   * has been computed, since 0 is also a valid hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  CustomerAccountInput(Input<String> id, Input<String> firstName, Input<String> lastName,
      Input<String> email, Input<Boolean> emailOptIn) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.emailOptIn = emailOptIn;
  }

  /**
   * Getters unwrap the Input, so they return null both for an unset field and for one explicitly
   * set to null.
   */
  public String id() {
    return this.id.value;
  }

  public String firstName() {
    return this.firstName.value;
  }

  public String lastName() {
    return this.lastName.value;
  }

  public String email() {
    return this.email.value;
  }

  public Boolean emailOptIn() {
    return this.emailOptIn.value;
  }

  /**
   * Prepare a write operation around JSON format
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order and only when defined. emailOptIn(null) writes
        // "emailOptIn" as JSON null, while an unset emailOptIn writes nothing.
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (emailOptIn.defined) {
          writer.writeBoolean("emailOptIn", emailOptIn.value);
        }
      }
    };
  }

  /**
   * Prepares a builder to create a CustomerAccountInput.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Five rounds of multiply-by-1000003 then XOR. The result depends on field order, so
    // reordering these lines changes every hash but not equality.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= emailOptIn.hashCode();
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
    if (o instanceof CustomerAccountInput) {
      CustomerAccountInput that = (CustomerAccountInput) o;
      // Stops at the first differing wrapper and checks the same fields that hashCode() mixes, so
      // equal objects hash alike.
      return this.id.equals(that.id)
          && this.firstName.equals(that.firstName)
          && this.lastName.equals(that.lastName)
          && this.email.equals(that.email)
          && this.emailOptIn.equals(that.emailOptIn);
    }
    return false;
  }

  /**
   * A builder that produces immutable instances of {@link
   * CustomerAccountInput}.
   */
  public static final class Builder {
    /**
     * Builder state starts absent for every field, so build() on a fresh builder yields an object
     * that marshals no keys.
     */
    private Input<String> id = Input.absent();

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> email = Input.absent();

    private Input<Boolean> emailOptIn = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder emailOptIn(Boolean emailOptIn) {
      this.emailOptIn = Input.fromNullable(emailOptIn);
      return this;
    }

    /**
     * Wrapper setters let the caller choose absent or defined directly. Passing a null wrapper
     * throws NullPointerException rather than storing null, which would make hashCode() throw
     * later.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder firstNameInput(Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastNameInput(Input<String> lastName) {
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder emailOptInInput(Input<Boolean> emailOptIn) {
      this.emailOptIn = Utils.checkNotNull(emailOptIn, "emailOptIn == null");
      return this;
    }

    /**
     * Checks nothing, since every field is optional. Later setter calls replace the builder's
     * wrappers and leave the built instance unchanged.
     */
    public CustomerAccountInput build() {
      return new CustomerAccountInput(id, firstName, lastName, email, emailOptIn);
    }
  }
}
