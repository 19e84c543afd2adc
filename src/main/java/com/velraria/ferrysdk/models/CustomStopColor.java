/*
 * Pairs a stop id with a colour string, read-only.
 */
package com.velraria.ferrysdk.models;

public class CustomStopColor extends ParcelableModel {
    private String stopId;
    private String color;

    public String getStopId() { return stopId; }
    public String getColor() { return color; }
}
