package com.velraria.clearwaterferry.model;

import com.velraria.ferrysdk.models.LocalizedInfo;
import com.velraria.ferrysdk.models.Value;

import java.io.Serializable;
import java.util.List;

/**
 * The app's tour extra ("tour", Serializable): a tour's settings and localized info, and its booking
 * type, property and whether it is a pass, which the SDK's tour (same names) needs to be sold.
 */
public class Tour implements Serializable {
    private Integer bookingTypeId;
    private String propertyId;
    private boolean isPass;
    private List<Value> settings;
    private List<LocalizedInfo> localizedInfo;

    public List<Value> getSettings() { return settings; }
    public List<LocalizedInfo> getLocalizedInfo() { return localizedInfo; }
}
