/*
 * Carries a bank routing number, account number and account type as a GraphQL input object with
 * three optional string fields. A Builder gathers the values and build() produces an immutable
 * instance. marshaller() writes each defined field as a string under the same lowercase key as its
 * getter. equals() and hashCode() walk the three wrappers in the same order, and the hash is
 * cached.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ECheck implements InputType {
  private final Input<String> bankRoutingNumber;

  private final Input<String> accountNumber;

  private final Input<String> bankAccountType;

  /**
   * The boolean flag, not a zero hash, marks the cache as filled, since a computed hash may itself
   * be 0.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  ECheck(Input<String> bankRoutingNumber, Input<String> accountNumber,
      Input<String> bankAccountType) {
    this.bankRoutingNumber = bankRoutingNumber;
    this.accountNumber = accountNumber;
    this.bankAccountType = bankAccountType;
  }

  /**
   * Returns null when the field is unset or set to null; the two cases differ only in the Input
   * wrapper.
   */
  public String bankRoutingNumber() {
    return this.bankRoutingNumber.value;
  }

  public String accountNumber() {
    return this.accountNumber.value;
  }

  public String bankAccountType() {
    return this.bankAccountType.value;
  }

  /**
   * Prepare a write operation around JSON format
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each of the three fields is optional and written as a string. bankAccountType is a plain
        // String, so any text the caller sets is written unchanged.
        if (bankRoutingNumber.defined) {
          writer.writeString("bankRoutingNumber", bankRoutingNumber.value);
        }
        if (accountNumber.defined) {
          writer.writeString("accountNumber", accountNumber.value);
        }
        if (bankAccountType.defined) {
          writer.writeString("bankAccountType", bankAccountType.value);
        }
      }
    };
  }

  /**
   * Prepares a builder to create a ECheck.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Computed once: h starts at 1, and each of the three rounds multiplies by 1000003 and XORs in
    // a field hash, wrapping silently on int overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= bankRoutingNumber.hashCode();
      h *= 1000003;
      h ^= accountNumber.hashCode();
      h *= 1000003;
      h ^= bankAccountType.hashCode();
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
    // instanceof rejects null and other types; the class is final, so no subclass can break
    // symmetry.
    if (o instanceof ECheck) {
      ECheck that = (ECheck) o;
      return this.bankRoutingNumber.equals(that.bankRoutingNumber)
          && this.accountNumber.equals(that.accountNumber)
          && this.bankAccountType.equals(that.bankAccountType);
    }
    return false;
  }

  /**
   * A builder that produces immutable instances of {@link
   * com.velraria.ferrysdk.type.ECheck}.
   */
  public static final class Builder {
    private Input<String> bankRoutingNumber = Input.absent();

    private Input<String> accountNumber = Input.absent();

    private Input<String> bankAccountType = Input.absent();

    Builder() {
    }

    public Builder bankRoutingNumber(String bankRoutingNumber) {
      this.bankRoutingNumber = Input.fromNullable(bankRoutingNumber);
      return this;
    }

    public Builder accountNumber(String accountNumber) {
      this.accountNumber = Input.fromNullable(accountNumber);
      return this;
    }

    /**
     * fromNullable marks the field defined even for null, so bankAccountType(null) writes an
     * explicit null key.
     */
    public Builder bankAccountType(String bankAccountType) {
      this.bankAccountType = Input.fromNullable(bankAccountType);
      return this;
    }

    /**
     * Accepts a ready wrapper such as Input.absent() to clear the field; a null wrapper throws
     * NullPointerException carrying the message shown.
     */
    public Builder bankRoutingNumberInput(Input<String> bankRoutingNumber) {
      this.bankRoutingNumber = Utils.checkNotNull(bankRoutingNumber, "bankRoutingNumber == null");
      return this;
    }

    public Builder accountNumberInput(Input<String> accountNumber) {
      this.accountNumber = Utils.checkNotNull(accountNumber, "accountNumber == null");
      return this;
    }

    public Builder bankAccountTypeInput(Input<String> bankAccountType) {
      this.bankAccountType = Utils.checkNotNull(bankAccountType, "bankAccountType == null");
      return this;
    }

    public ECheck build() {
      return new ECheck(bankRoutingNumber, accountNumber, bankAccountType);
    }
  }
}
