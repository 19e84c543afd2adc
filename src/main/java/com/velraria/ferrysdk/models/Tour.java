/*
 * Holds a tour's booking type, property, weight, pass flag, settings and per-locale info. Because
 * ParcelableModel writes getClass().getName() before the Gson form, a subclass instance is
 * restored as that subclass.
 */
package com.velraria.ferrysdk.models;

import java.util.List;

/** A tour of GetToursQuery (Gson), a Parcelable extra. Open: AppConfig.ToursGrouping extends it. */
public class Tour extends ParcelableModel {
    /**
     * An Integer that may be null, so unboxing it without a check throws.
     */
    private Integer bookingTypeId;
    private String propertyId;
    /**
     * The weight is kept as text, and setWeightScaled stores it unchanged.
     */
    private String weightScaled;
    /**
     * Primitive, so a missing pass key leaves it false.
     */
    private boolean isPass;
    private List<Value> settings;
    private List<LocalizedInfo> localizedInfo;

    public Integer getBookingTypeId() { return bookingTypeId; }
    public void setBookingTypeId(Integer bookingTypeId) { this.bookingTypeId = bookingTypeId; }
    public String getPropertyId() { return propertyId; }
    public String getWeightScaled() { return weightScaled; }
    public void setWeightScaled(String weightScaled) { this.weightScaled = weightScaled; }
    public boolean isPass() { return isPass; }
    public List<Value> getSettings() { return settings; }
    public void setSettings(List<Value> settings) { this.settings = settings; }
    public List<LocalizedInfo> getLocalizedInfo() { return localizedInfo; }
    public void setLocalizedInfo(List<LocalizedInfo> localizedInfo) { this.localizedInfo = localizedInfo; }
}
