/*
 * The latitude and longitude of a feed vehicle, filled by Gson from the entity JSON.
 */
package com.velraria.ferrysdk.models.gtfs.realtime;

public class Position {
    private double latitude;
    private double longitude;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
