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
 * An input type used to reserve a specific quantity of a single ticket
 */
public final class ReservationQtyInput implements InputType {
  /**
   * ticketId and qty are primitives, so they have no absent state and are written on every
   * marshal.
   */
  private final int ticketId;

  private final int qty;

  /**
   * The optional fields use Input so that omitting a field and sending null stay distinct. Only
   * defined Inputs are written.
   */
  private final Input<Double> price;

  private final Input<String> itemName;

  private final Input<String> groupName;

  private final Input<List<AttendeesDetailsInput>> attendees;

  private final Input<List<BarcodeInput>> barcodes;

  private final Input<Integer> baseQty;

  private final Input<Boolean> modifiable;

  /**
   * Lazily computed hash, valid because every field is final. The value is stored before the
   * volatile flag is set, so a reader that sees the flag also sees the hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; Builder is the route in from outside the package. No field is checked here.
   */
  ReservationQtyInput(int ticketId, int qty, @NotNull Input<Double> price,
      @NotNull Input<String> itemName, @NotNull Input<String> groupName,
      @NotNull Input<List<AttendeesDetailsInput>> attendees,
      @NotNull Input<List<BarcodeInput>> barcodes, @NotNull Input<Integer> baseQty,
      @NotNull Input<Boolean> modifiable) {
    this.ticketId = ticketId;
    this.qty = qty;
    this.price = price;
    this.itemName = itemName;
    this.groupName = groupName;
    this.attendees = attendees;
    this.barcodes = barcodes;
    this.baseQty = baseQty;
    this.modifiable = modifiable;
  }

  /**
   * The ticket id of ticket being reserved
   */
  public int ticketId() {
    return this.ticketId;
  }

  /**
   * The quantity of ticket being reserved
   */
  public int qty() {
    return this.qty;
  }

  /**
   * The price per qty to reserve of the ticket being reserved
   */
  @Nullable
  public Double price() {
    // Returns only the wrapped value, so a field that was never set and one set to null look the
    // same here.
    return this.price.value;
  }

  /**
   * The name of the ticket being reserved to be displayed to the customer
   */
  @Nullable
  public String itemName() {
    return this.itemName.value;
  }

  /**
   * The group of the ticket being reserved to be displayed to the customer
   */
  @Nullable
  public String groupName() {
    return this.groupName.value;
  }

  /**
   * A list containing all the attendees if tickets needing that
   */
  @Nullable
  public List<AttendeesDetailsInput> attendees() {
    return this.attendees.value;
  }

  /**
   * A list containing barcodes information for the reservation
   */
  @Nullable
  public List<BarcodeInput> barcodes() {
    return this.barcodes.value;
  }

  /**
   * The base quantity of tickets being reserved
   */
  @Nullable
  public Integer baseQty() {
    return this.baseQty.value;
  }

  /**
   * If ticket is modifiable by the customer
   */
  @Nullable
  public Boolean modifiable() {
    return this.modifiable.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written, even when the builder never set them; everything after this depends on
        // defined.
        writer.writeInt("ticketId", ticketId);
        writer.writeInt("qty", qty);
        if (price.defined) {
          writer.writeDouble("price", price.value);
        }
        if (itemName.defined) {
          writer.writeString("itemName", itemName.value);
        }
        if (groupName.defined) {
          writer.writeString("groupName", groupName.value);
        }
        if (attendees.defined) {
          // A defined but null list is written as null. Inside the list, a null entry becomes a
          // null object rather than being dropped, so the list keeps its length and order.
          writer.writeList("attendees", attendees.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AttendeesDetailsInput $item : attendees.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (barcodes.defined) {
          writer.writeList("barcodes", barcodes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BarcodeInput $item : barcodes.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (baseQty.defined) {
          writer.writeInt("baseQty", baseQty.value);
        }
        if (modifiable.defined) {
          writer.writeBoolean("modifiable", modifiable.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-then-XOR scheme as Payment. With ticketId 5, the first step gives 1000003 ^
      // 5 = 1000006. Any field added to equals needs a matching step here.
      int h = 1;
      h *= 1000003;
      h ^= ticketId;
      h *= 1000003;
      h ^= qty;
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= itemName.hashCode();
      h *= 1000003;
      h ^= groupName.hashCode();
      h *= 1000003;
      h ^= attendees.hashCode();
      h *= 1000003;
      h ^= barcodes.hashCode();
      h *= 1000003;
      h ^= baseQty.hashCode();
      h *= 1000003;
      h ^= modifiable.hashCode();
      $hashCode = h;
      // Set after $hashCode so the volatile flag publishes the finished value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservationQtyInput) {
      ReservationQtyInput that = (ReservationQtyInput) o;
      // The primitives are compared by value; the optional fields are compared as Input wrappers.
      return this.ticketId == that.ticketId
       && this.qty == that.qty
       && this.price.equals(that.price)
       && this.itemName.equals(that.itemName)
       && this.groupName.equals(that.groupName)
       && this.attendees.equals(that.attendees)
       && this.barcodes.equals(that.barcodes)
       && this.baseQty.equals(that.baseQty)
       && this.modifiable.equals(that.modifiable);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Both default to 0, and build() does not check that they were set. A builder that never calls
     * ticketId() or qty() therefore sends 0 for that field.
     */
    private int ticketId;

    private int qty;

    /**
     * Optional fields start absent and are left out of the request until a setter is called.
     */
    private Input<Double> price = Input.absent();

    private Input<String> itemName = Input.absent();

    private Input<String> groupName = Input.absent();

    private Input<List<AttendeesDetailsInput>> attendees = Input.absent();

    private Input<List<BarcodeInput>> barcodes = Input.absent();

    private Input<Integer> baseQty = Input.absent();

    private Input<Boolean> modifiable = Input.absent();

    Builder() {
    }

    /**
     * The ticket id of ticket being reserved
     */
    public Builder ticketId(int ticketId) {
      this.ticketId = ticketId;
      return this;
    }

    /**
     * The quantity of ticket being reserved
     */
    public Builder qty(int qty) {
      this.qty = qty;
      return this;
    }

    /**
     * The price per qty to reserve of the ticket being reserved
     */
    public Builder price(@Nullable Double price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    /**
     * The name of the ticket being reserved to be displayed to the customer
     */
    public Builder itemName(@Nullable String itemName) {
      this.itemName = Input.fromNullable(itemName);
      return this;
    }

    /**
     * The group of the ticket being reserved to be displayed to the customer
     */
    public Builder groupName(@Nullable String groupName) {
      this.groupName = Input.fromNullable(groupName);
      return this;
    }

    /**
     * A list containing all the attendees if tickets needing that
     */
    public Builder attendees(@Nullable List<AttendeesDetailsInput> attendees) {
      this.attendees = Input.fromNullable(attendees);
      return this;
    }

    /**
     * A list containing barcodes information for the reservation
     */
    public Builder barcodes(@Nullable List<BarcodeInput> barcodes) {
      this.barcodes = Input.fromNullable(barcodes);
      return this;
    }

    /**
     * The base quantity of tickets being reserved
     */
    public Builder baseQty(@Nullable Integer baseQty) {
      this.baseQty = Input.fromNullable(baseQty);
      return this;
    }

    /**
     * If ticket is modifiable by the customer
     */
    public Builder modifiable(@Nullable Boolean modifiable) {
      this.modifiable = Input.fromNullable(modifiable);
      return this;
    }

    /**
     * Sets {@link #price} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder priceInput(@NotNull Input<Double> price) {
      // Stores the given Input as is; an absent Input removes the field from the request again.
      // Only a null Input is refused.
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    /**
     * Sets {@link #itemName} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder itemNameInput(@NotNull Input<String> itemName) {
      this.itemName = Utils.checkNotNull(itemName, "itemName == null");
      return this;
    }

    /**
     * Sets {@link #groupName} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder groupNameInput(@NotNull Input<String> groupName) {
      this.groupName = Utils.checkNotNull(groupName, "groupName == null");
      return this;
    }

    /**
     * Sets {@link #attendees} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder attendeesInput(@NotNull Input<List<AttendeesDetailsInput>> attendees) {
      this.attendees = Utils.checkNotNull(attendees, "attendees == null");
      return this;
    }

    /**
     * Sets {@link #barcodes} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder barcodesInput(@NotNull Input<List<BarcodeInput>> barcodes) {
      this.barcodes = Utils.checkNotNull(barcodes, "barcodes == null");
      return this;
    }

    /**
     * Sets {@link #baseQty} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder baseQtyInput(@NotNull Input<Integer> baseQty) {
      this.baseQty = Utils.checkNotNull(baseQty, "baseQty == null");
      return this;
    }

    /**
     * Sets {@link #modifiable} input for the builder.
     * <p>Allows to set the raw {@link Input} instance, which enables nulling the field's value.</p>
     */
    public Builder modifiableInput(@NotNull Input<Boolean> modifiable) {
      this.modifiable = Utils.checkNotNull(modifiable, "modifiable == null");
      return this;
    }

    /**
     * Unlike Payment.build(), this performs no required-field check, so any builder state produces
     * an instance.
     */
    public ReservationQtyInput build() {
      return new ReservationQtyInput(ticketId, qty, price, itemName, groupName, attendees, barcodes, baseQty, modifiable);
    }
  }
}
