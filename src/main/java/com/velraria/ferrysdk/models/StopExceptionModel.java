/*
 * Pairs a stop id with the name to show for it. The constructor sets both values, and the class
 * only reads them afterwards.
 */
package com.velraria.ferrysdk.models;

/** A stop shown under another name. */
public class StopExceptionModel extends ParcelableModel {
    private String stopId;
    private String name;

    public StopExceptionModel(String stopId, String name) {
        this.stopId = stopId;
        this.name = name;
    }

    public String getStopId() { return stopId; }
    public String getName() { return name; }
}
