package com.velraria.ferrysdk.type;

public enum CustomerStoredPaymentActions {
  DEFAULT("DEFAULT"), 
  INACTIVE("INACTIVE"), 
  // Auto generated constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerStoredPaymentActions(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Safely convert the raw value to its enumeration equivalent. If no such value exists, an $UNKNOWN value will be returned.
   */
  public static CustomerStoredPaymentActions safeValueOf(String rawValue) {
    // Linear scan over every constant. A null or unmatched raw value falls through to $UNKNOWN
    // instead of throwing, as valueOf would.
    for (CustomerStoredPaymentActions enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
