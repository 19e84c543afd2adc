/*
 * Carries four optional barcode fields as a GraphQL input object and serialises them through
 * Apollo's marshaller. A Builder starts every field absent, and build() passes the wrappers to the
 * package-private constructor, after which nothing changes. marshaller() writes only defined
 * fields under capitalised keys such as "TicketNumber". hashCode() and equals() walk the same four
 * wrappers in the same order, and the hash is cached after first use.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BarcodeInput implements InputType {
  /**
   * Fields keep the Input wrapper rather than the bare value so that marshalling can tell an unset
   * field from one set to null.
   */
  private final Input<String> ticketNumber;

  private final Input<String> barcode;

  private final Input<Boolean> isCancelled;

  private final Input<Integer> productID;

  /**
   * Memo flag and cached hash for hashCode(); volatile so a thread that reads the flag as true
   * also sees the stored hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  BarcodeInput(Input<String> ticketNumber, Input<String> barcode, Input<Boolean> isCancelled, Input<Integer> productID) {
    this.ticketNumber = ticketNumber;
    this.barcode = barcode;
    this.isCancelled = isCancelled;
    this.productID = productID;
  }

  public String ticketNumber() {
    return this.ticketNumber.value;
  }

  public String barcode() {
    return this.barcode.value;
  }

  public Boolean isCancelled() {
    return this.isCancelled.value;
  }

  public Integer productID() {
    return this.productID.value;
  }

  /**
   * Prepare a write operation around JSON format
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field writes no key. builder().barcode(null) marks the wrapper defined with a
        // null value, so "Barcode" is written as null instead.
        if (ticketNumber.defined) {
          writer.writeString("TicketNumber", ticketNumber.value);
        }
        if (barcode.defined) {
          writer.writeString("Barcode", barcode.value);
        }
        if (isCancelled.defined) {
          writer.writeBoolean("IsCancelled", isCancelled.value);
        }
        if (productID.defined) {
          writer.writeInt("ProductID", productID.value);
        }
      }
    };
  }

  /**
   * Prepares a builder to create a BarcodeInput.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Fields never change, so racing threads compute the same hash and storing it twice is
    // harmless.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each round multiplies by 1000003 and XORs in the next field's hash, wrapping on int
      // overflow; starting from h = 1, the first round gives 1000003.
      h *= 1000003;
      h ^= ticketNumber.hashCode();
      h *= 1000003;
      h ^= barcode.hashCode();
      h *= 1000003;
      h ^= isCancelled.hashCode();
      h *= 1000003;
      h ^= productID.hashCode();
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
    if (o instanceof BarcodeInput) {
      BarcodeInput that = (BarcodeInput) o;
      return this.ticketNumber.equals(that.ticketNumber)
          && this.barcode.equals(that.barcode)
          && this.isCancelled.equals(that.isCancelled)
          && this.productID.equals(that.productID);
    }
    return false;
  }

  /**
   * A builder that produces immutable instances of {@link
   * BarcodeInput}.
   */
  public static final class Builder {
    private Input<String> ticketNumber = Input.absent();

    private Input<String> barcode = Input.absent();

    private Input<Boolean> isCancelled = Input.absent();

    private Input<Integer> productID = Input.absent();

    Builder() {
    }

    /**
     * Plain setters use Input.fromNullable, so null means an explicit null, not an unset field.
     */
    public Builder ticketNumber(String ticketNumber) {
      this.ticketNumber = Input.fromNullable(ticketNumber);
      return this;
    }

    public Builder barcode(String barcode) {
      this.barcode = Input.fromNullable(barcode);
      return this;
    }

    public Builder isCancelled(Boolean isCancelled) {
      this.isCancelled = Input.fromNullable(isCancelled);
      return this;
    }

    public Builder productID(Integer productID) {
      this.productID = Input.fromNullable(productID);
      return this;
    }

    /**
     * Takes a ready wrapper, so passing Input.absent() unsets the field again; a null wrapper
     * throws NullPointerException with the given message.
     */
    public Builder ticketNumberInput(Input<String> ticketNumber) {
      this.ticketNumber = Utils.checkNotNull(ticketNumber, "ticketNumber == null");
      return this;
    }

    public Builder barcodeInput(Input<String> barcode) {
      this.barcode = Utils.checkNotNull(barcode, "barcode == null");
      return this;
    }

    public Builder isCancelledInput(Input<Boolean> isCancelled) {
      this.isCancelled = Utils.checkNotNull(isCancelled, "isCancelled == null");
      return this;
    }

    public Builder productIDInput(Input<Integer> productID) {
      this.productID = Utils.checkNotNull(productID, "productID == null");
      return this;
    }

    public BarcodeInput build() {
      return new BarcodeInput(ticketNumber, barcode, isCancelled, productID);
    }
  }
}
