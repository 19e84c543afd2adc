/*
 * Holds one locale's list of id/value pairs. It parcels through ParcelableModel's
 * class-name-plus-Gson form and is also Serializable.
 */
package com.velraria.ferrysdk.models;

import java.util.List;

public class LocalizedInfo extends ParcelableModel implements java.io.Serializable {
    private String locale;
    private List<Value> values;

    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public List<Value> getValues() { return values; }
    public void setValues(List<Value> values) { this.values = values; }
}
