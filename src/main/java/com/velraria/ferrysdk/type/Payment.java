/*
 * Holds one payment's input values for a GraphQL request and writes them out through Apollo's
 * input marshalling. Callers fill a Builder, whose build() checks the one required value, type,
 * and passes every field to the package-private constructor; the resulting object is immutable
 * apart from its cached hash. Each optional value is wrapped in an Input, whose defined flag
 * decides in marshaller() whether the field is written at all, while the accessors unwrap it to
 * the bare value. Nested invoice and eCheck values and the two string lists are written through
 * their own marshallers or list writers only when marshal runs.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A payment data inputs
 */
public final class Payment implements InputType {
  /**
   * The one required value: build() rejects null here, and marshal writes it on every call, unlike
   * the Input-wrapped fields below.
   */
  private final String type;

  /**
   * Each Input field below carries a value and a defined flag; an undefined one is left out of the
   * marshalled output entirely, and its accessor then returns null just as it does for a defined
   * null.
   */
  private final Input<String> externalTransactionId;

  private final Input<Invoice> invoice;

  /**
   * Each element is written as a string; a null list inside a defined Input is written as a null
   * value rather than as an empty list.
   */
  private final Input<List<String>> giftcardHolds;

  private final Input<List<String>> couponHolds;

  private final Input<String> pointsHold;

  private final Input<Boolean> optOutLoyalty;

  private final Input<ECheck> eCheck;

  private final Input<String> date;

  private final Input<Double> cashReceived;

  private final Input<String> commonWalletPaymentData;

  private final Input<String> storedPaymentId;

  private final Input<String> singlePropertyId;

  private final Input<String> externalGatewayTransaction;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; transient keeps
   * it out of Java serialization and volatile makes the latest write visible to other threads.
   */
  private transient volatile int $hashCode;

  /**
   * Starts false, so the first hashCode call computes the hash and later calls reuse $hashCode.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code builds instances through builder(). No checks happen here:
   * build() checks type, and the Builder's Input fields start as Input.absent() while its
   * raw-Input setters reject null, so every wrapper passed through build() is non-null.
   */
  Payment(@NotNull String type, @NotNull Input<String> externalTransactionId,
      @NotNull Input<Invoice> invoice, @NotNull Input<List<String>> giftcardHolds,
      @NotNull Input<List<String>> couponHolds, @NotNull Input<String> pointsHold,
      @NotNull Input<Boolean> optOutLoyalty, @NotNull Input<ECheck> eCheck, @NotNull Input<String> date,
      @NotNull Input<Double> cashReceived, @NotNull Input<String> commonWalletPaymentData,
      @NotNull Input<String> storedPaymentId, @NotNull Input<String> singlePropertyId,
      @NotNull Input<String> externalGatewayTransaction) {
    this.type = type;
    this.externalTransactionId = externalTransactionId;
    this.invoice = invoice;
    this.giftcardHolds = giftcardHolds;
    this.couponHolds = couponHolds;
    this.pointsHold = pointsHold;
    this.optOutLoyalty = optOutLoyalty;
    this.eCheck = eCheck;
    this.date = date;
    this.cashReceived = cashReceived;
    this.commonWalletPaymentData = commonWalletPaymentData;
    this.storedPaymentId = storedPaymentId;
    this.singlePropertyId = singlePropertyId;
    this.externalGatewayTransaction = externalGatewayTransaction;
  }

  /**
   * Type of payment
   */
  @NotNull
  public String type() {
    // Never null for an instance made by build(), which rejects a missing type.
    return this.type;
  }

  /**
   * Returns the unwrapped value, so from outside an omitted field and one set to null look the
   * same here.
   */
  @Nullable
  public String externalTransactionId() {
    return this.externalTransactionId.value;
  }

  @Nullable
  public Invoice invoice() {
    return this.invoice.value;
  }

  @Nullable
  public List<String> giftcardHolds() {
    return this.giftcardHolds.value;
  }

  @Nullable
  public List<String> couponHolds() {
    return this.couponHolds.value;
  }

  @Nullable
  public String pointsHold() {
    return this.pointsHold.value;
  }

  @Nullable
  public Boolean optOutLoyalty() {
    return this.optOutLoyalty.value;
  }

  @Nullable
  public ECheck eCheck() {
    return this.eCheck.value;
  }

  @Nullable
  public String date() {
    return this.date.value;
  }

  @Nullable
  public Double cashReceived() {
    return this.cashReceived.value;
  }

  @Nullable
  public String commonWalletPaymentData() {
    return this.commonWalletPaymentData.value;
  }

  @Nullable
  public String storedPaymentId() {
    return this.storedPaymentId.value;
  }

  @Nullable
  public String singlePropertyId() {
    return this.singlePropertyId.value;
  }

  @Nullable
  public String externalGatewayTransaction() {
    return this.externalGatewayTransaction.value;
  }

  /**
   * Returns a fresh Builder with type unset and every optional field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this object's fields only when marshal runs, not when
    // marshaller() is called.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally; build() guarantees it is non-null.
        writer.writeString("type", type);
        // Pattern for every optional field: skip it when not defined, otherwise write the value,
        // which may be null.
        if (externalTransactionId.defined) {
          writer.writeString("externalTransactionId", externalTransactionId.value);
        }
        if (invoice.defined) {
          // A defined but null invoice is written as a null object; otherwise the Invoice's own
          // marshaller writes its fields nested under this key.
          writer.writeObject("invoice", invoice.value != null ? invoice.value.marshaller() : null);
        }
        if (giftcardHolds.defined) {
          // The ListWriter is only created for a non-null list; a defined null list is written as
          // null instead.
          writer.writeList("giftcardHolds", giftcardHolds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates giftcardHolds.value at callback time; the enclosing null check has
              // already ruled out a null list, and each item, null or not, is passed to
              // writeString as is.
              for (String $item : giftcardHolds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // Same handling as giftcardHolds, for the coupon hold strings.
        if (couponHolds.defined) {
          writer.writeList("couponHolds", couponHolds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : couponHolds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (pointsHold.defined) {
          writer.writeString("pointsHold", pointsHold.value);
        }
        if (optOutLoyalty.defined) {
          // Passed as the boxed Boolean, so a defined null reaches writeBoolean as null rather
          // than being unboxed here.
          writer.writeBoolean("optOutLoyalty", optOutLoyalty.value);
        }
        if (eCheck.defined) {
          // Same nested-object handling as invoice: null is written as null, otherwise the
          // ECheck's own marshaller runs.
          writer.writeObject("eCheck", eCheck.value != null ? eCheck.value.marshaller() : null);
        }
        if (date.defined) {
          writer.writeString("date", date.value);
        }
        if (cashReceived.defined) {
          // Like optOutLoyalty, the boxed Double is handed over as is, so a defined null stays
          // null.
          writer.writeDouble("cashReceived", cashReceived.value);
        }
        if (commonWalletPaymentData.defined) {
          writer.writeString("commonWalletPaymentData", commonWalletPaymentData.value);
        }
        if (storedPaymentId.defined) {
          writer.writeString("storedPaymentId", storedPaymentId.value);
        }
        if (singlePropertyId.defined) {
          writer.writeString("singlePropertyId", singlePropertyId.value);
        }
        if (externalGatewayTransaction.defined) {
          writer.writeString("externalGatewayTransaction", externalGatewayTransaction.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Lazily computed: the first call does the work and later calls return the cached value.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in one field's hash, so field order matters and
      // int overflow simply wraps. For example, with type "X" (hash 88) the first steps give 1 *
      // 1000003 = 1000003, then 1000003 ^ 88 = 999963.
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      // Hashes the Input wrapper rather than its value, so the result follows Input's own
      // hashCode.
      h ^= externalTransactionId.hashCode();
      h *= 1000003;
      h ^= invoice.hashCode();
      h *= 1000003;
      h ^= giftcardHolds.hashCode();
      h *= 1000003;
      h ^= couponHolds.hashCode();
      h *= 1000003;
      h ^= pointsHold.hashCode();
      h *= 1000003;
      h ^= optOutLoyalty.hashCode();
      h *= 1000003;
      h ^= eCheck.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= cashReceived.hashCode();
      h *= 1000003;
      h ^= commonWalletPaymentData.hashCode();
      h *= 1000003;
      h ^= storedPaymentId.hashCode();
      h *= 1000003;
      h ^= singlePropertyId.hashCode();
      h *= 1000003;
      h ^= externalGatewayTransaction.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the volatile flag true
      // also sees the stored hash; a thread that races in earlier just computes the same value
      // again.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut before comparing all fourteen fields.
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, which falls through to false.
    if (o instanceof Payment) {
      Payment that = (Payment) o;
      // Compares the Input wrappers field by field, the same fields hashCode mixes in, so equal
      // objects produce equal hashes.
      return this.type.equals(that.type)
       && this.externalTransactionId.equals(that.externalTransactionId)
       && this.invoice.equals(that.invoice)
       && this.giftcardHolds.equals(that.giftcardHolds)
       && this.couponHolds.equals(that.couponHolds)
       && this.pointsHold.equals(that.pointsHold)
       && this.optOutLoyalty.equals(that.optOutLoyalty)
       && this.eCheck.equals(that.eCheck)
       && this.date.equals(that.date)
       && this.cashReceived.equals(that.cashReceived)
       && this.commonWalletPaymentData.equals(that.commonWalletPaymentData)
       && this.storedPaymentId.equals(that.storedPaymentId)
       && this.singlePropertyId.equals(that.singlePropertyId)
       && this.externalGatewayTransaction.equals(that.externalGatewayTransaction);
    }
    return false;
  }

  /**
   * Mutable and reusable: setters overwrite earlier values and build() may be called repeatedly,
   * each call producing a Payment from the current settings.
   */
  public static final class Builder {
    /**
     * Starts null; build() fails until type(...) has been called with a non-null value.
     */
    private String type;

    /**
     * Optional fields start absent, so any field never set is left out of the marshalled output.
     */
    private Input<String> externalTransactionId = Input.absent();

    private Input<Invoice> invoice = Input.absent();

    private Input<List<String>> giftcardHolds = Input.absent();

    private Input<List<String>> couponHolds = Input.absent();

    private Input<String> pointsHold = Input.absent();

    private Input<Boolean> optOutLoyalty = Input.absent();

    private Input<ECheck> eCheck = Input.absent();

    private Input<String> date = Input.absent();

    private Input<Double> cashReceived = Input.absent();

    private Input<String> commonWalletPaymentData = Input.absent();

    private Input<String> storedPaymentId = Input.absent();

    private Input<String> singlePropertyId = Input.absent();

    private Input<String> externalGatewayTransaction = Input.absent();

    /**
     * Package-private; callers obtain a Builder through Payment.builder().
     */
    Builder() {
    }

    /**
     * Type of payment
     */
    public Builder type(@NotNull String type) {
      // No null check here; a null type is only caught later by build().
      this.type = type;
      return this;
    }

    public Builder externalTransactionId(@Nullable String externalTransactionId) {
      // Input.fromNullable marks the field defined even for a null argument, so calling this with
      // null sends an explicit null rather than omitting the field.
      this.externalTransactionId = Input.fromNullable(externalTransactionId);
      return this;
    }

    public Builder invoice(@Nullable Invoice invoice) {
      // The Invoice is stored as given; its own fields are only written by its marshaller when
      // this Payment is marshalled.
      this.invoice = Input.fromNullable(invoice);
      return this;
    }

    public Builder giftcardHolds(@Nullable List<String> giftcardHolds) {
      this.giftcardHolds = Input.fromNullable(giftcardHolds);
      return this;
    }

    public Builder couponHolds(@Nullable List<String> couponHolds) {
      this.couponHolds = Input.fromNullable(couponHolds);
      return this;
    }

    public Builder pointsHold(@Nullable String pointsHold) {
      this.pointsHold = Input.fromNullable(pointsHold);
      return this;
    }

    public Builder optOutLoyalty(@Nullable Boolean optOutLoyalty) {
      this.optOutLoyalty = Input.fromNullable(optOutLoyalty);
      return this;
    }

    public Builder eCheck(@Nullable ECheck eCheck) {
      this.eCheck = Input.fromNullable(eCheck);
      return this;
    }

    public Builder date(@Nullable String date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder cashReceived(@Nullable Double cashReceived) {
      this.cashReceived = Input.fromNullable(cashReceived);
      return this;
    }

    public Builder commonWalletPaymentData(@Nullable String commonWalletPaymentData) {
      this.commonWalletPaymentData = Input.fromNullable(commonWalletPaymentData);
      return this;
    }

    public Builder storedPaymentId(@Nullable String storedPaymentId) {
      this.storedPaymentId = Input.fromNullable(storedPaymentId);
      return this;
    }

    public Builder singlePropertyId(@Nullable String singlePropertyId) {
      this.singlePropertyId = Input.fromNullable(singlePropertyId);
      return this;
    }

    public Builder externalGatewayTransaction(@Nullable String externalGatewayTransaction) {
      this.externalGatewayTransaction = Input.fromNullable(externalGatewayTransaction);
      return this;
    }

    /**
     * Sets {@link #externalTransactionId} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder externalTransactionIdInput(@NotNull Input<String> externalTransactionId) {
      // Use this with Input.absent() to return a field to omitted after a plain setter was called;
      // passing a null Input itself fails immediately with the given message.
      this.externalTransactionId = Utils.checkNotNull(externalTransactionId, "externalTransactionId == null");
      return this;
    }

    /**
     * Sets {@link #invoice} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder invoiceInput(@NotNull Input<Invoice> invoice) {
      // Same contract as the other raw-Input setters: the wrapper must be non-null, its value may
      // be null.
      this.invoice = Utils.checkNotNull(invoice, "invoice == null");
      return this;
    }

    /**
     * Sets {@link #giftcardHolds} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder giftcardHoldsInput(@NotNull Input<List<String>> giftcardHolds) {
      this.giftcardHolds = Utils.checkNotNull(giftcardHolds, "giftcardHolds == null");
      return this;
    }

    /**
     * Sets {@link #couponHolds} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder couponHoldsInput(@NotNull Input<List<String>> couponHolds) {
      this.couponHolds = Utils.checkNotNull(couponHolds, "couponHolds == null");
      return this;
    }

    /**
     * Sets {@link #pointsHold} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder pointsHoldInput(@NotNull Input<String> pointsHold) {
      this.pointsHold = Utils.checkNotNull(pointsHold, "pointsHold == null");
      return this;
    }

    /**
     * Sets {@link #optOutLoyalty} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder optOutLoyaltyInput(@NotNull Input<Boolean> optOutLoyalty) {
      this.optOutLoyalty = Utils.checkNotNull(optOutLoyalty, "optOutLoyalty == null");
      return this;
    }

    /**
     * Sets {@link #eCheck} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder eCheckInput(@NotNull Input<ECheck> eCheck) {
      this.eCheck = Utils.checkNotNull(eCheck, "eCheck == null");
      return this;
    }

    /**
     * Sets {@link #date} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder dateInput(@NotNull Input<String> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * Sets {@link #cashReceived} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder cashReceivedInput(@NotNull Input<Double> cashReceived) {
      this.cashReceived = Utils.checkNotNull(cashReceived, "cashReceived == null");
      return this;
    }

    /**
     * Sets {@link #commonWalletPaymentData} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder commonWalletPaymentDataInput(@NotNull Input<String> commonWalletPaymentData) {
      this.commonWalletPaymentData = Utils.checkNotNull(commonWalletPaymentData, "commonWalletPaymentData == null");
      return this;
    }

    /**
     * Sets {@link #storedPaymentId} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder storedPaymentIdInput(@NotNull Input<String> storedPaymentId) {
      this.storedPaymentId = Utils.checkNotNull(storedPaymentId, "storedPaymentId == null");
      return this;
    }

    /**
     * Sets {@link #singlePropertyId} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder singlePropertyIdInput(@NotNull Input<String> singlePropertyId) {
      this.singlePropertyId = Utils.checkNotNull(singlePropertyId, "singlePropertyId == null");
      return this;
    }

    /**
     * Sets {@link #externalGatewayTransaction} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder externalGatewayTransactionInput(@NotNull Input<String> externalGatewayTransaction) {
      this.externalGatewayTransaction = Utils.checkNotNull(externalGatewayTransaction, "externalGatewayTransaction == null");
      return this;
    }

    public Payment build() {
      // Only type is validated; checkNotNull throws a NullPointerException with the message "type
      // == null" when it was never set.
      Utils.checkNotNull(type, "type == null");
      // Passes the builder's current Input objects straight to the constructor; later setter calls
      // replace them in the builder without touching Payment instances already built.
      return new Payment(type, externalTransactionId, invoice, giftcardHolds, couponHolds, pointsHold, optOutLoyalty, eCheck, date, cashReceived, commonWalletPaymentData, storedPaymentId, singlePropertyId, externalGatewayTransaction);
    }
  }
}
