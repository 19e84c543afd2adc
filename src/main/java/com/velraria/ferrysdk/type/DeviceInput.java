/*
 * Describes a device as a GraphQL input object made of an id, a token and a list of IdValueInput
 * entries, each optional. The Builder collects wrappers and build() freezes them. marshaller()
 * writes the defined fields, delegating each list entry to that entry's own marshaller. hashCode()
 * and equals() cover the three wrappers, with the hash cached after first use.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DeviceInput implements InputType {
  private final Input<String> id;

  private final Input<String> deviceToken;

  private final Input<List<IdValueInput>> deviceInfo;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  DeviceInput(Input<String> id, Input<String> deviceToken, Input<List<IdValueInput>> deviceInfo) {
    this.id = id;
    this.deviceToken = deviceToken;
    this.deviceInfo = deviceInfo;
  }

  public String id() {
    return this.id.value;
  }

  public String deviceToken() {
    return this.deviceToken.value;
  }

  public List<IdValueInput> deviceInfo() {
    return this.deviceInfo.value;
  }

  /**
   * Prepare a write operation around JSON format
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (deviceToken.defined) {
          writer.writeString("deviceToken", deviceToken.value);
        }
        if (deviceInfo.defined) {
          // A defined list with a null value is written through a null ListWriter, so the key
          // carries null; a non-null list is written item by item.
          writer.writeList("deviceInfo", deviceInfo.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items keep list order. A null item becomes a null object entry; otherwise the
              // item's marshaller writes its fields nested under that entry. For a two-entry list
              // whose second entry is null, two entries are written and the second is null.
              for (IdValueInput $item : deviceInfo.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Prepares a builder to create a DeviceInput.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Three rounds: h = 1000003 ^ hash(id), then multiply by 1000003 and XOR hash(deviceToken),
    // then multiply again and XOR hash(deviceInfo). The result is cached on the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= deviceToken.hashCode();
      h *= 1000003;
      h ^= deviceInfo.hashCode();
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
    if (o instanceof DeviceInput) {
      DeviceInput that = (DeviceInput) o;
      return this.id.equals(that.id)
          && this.deviceToken.equals(that.deviceToken)
          && this.deviceInfo.equals(that.deviceInfo);
    }
    return false;
  }

  /**
   * A builder that produces immutable instances of {@link com.velraria.ferrysdk.type.DeviceInput}.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> deviceToken = Input.absent();

    private Input<List<IdValueInput>> deviceInfo = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder deviceToken(String deviceToken) {
      this.deviceToken = Input.fromNullable(deviceToken);
      return this;
    }

    /**
     * Wraps with fromNullable, so deviceInfo(null) sends an explicit null list. An empty list is
     * defined and writes a list with no items.
     */
    public Builder deviceInfo(List<IdValueInput> deviceInfo) {
      this.deviceInfo = Input.fromNullable(deviceInfo);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder deviceTokenInput(Input<String> deviceToken) {
      this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
      return this;
    }

    /**
     * Null wrappers are rejected with NullPointerException; pass Input.absent() to leave the field
     * out.
     */
    public Builder deviceInfoInput(Input<List<IdValueInput>> deviceInfo) {
      this.deviceInfo = Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return this;
    }

    public DeviceInput build() {
      return new DeviceInput(id, deviceToken, deviceInfo);
    }
  }
}
