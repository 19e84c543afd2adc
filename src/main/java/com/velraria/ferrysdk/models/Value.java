package com.velraria.ferrysdk.models;

/** One id/value pair of a tour's settings or localized info. */
public class Value extends ParcelableModel implements java.io.Serializable {
    private String id;
    private String value;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
