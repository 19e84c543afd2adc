/*
 * Places a named, coloured point at a latitude and longitude and lists the audio tours offered
 * there. It parcels through ParcelableModel and is also Serializable.
 */
package com.velraria.ferrysdk.models.audiotours;

import com.velraria.ferrysdk.models.ParcelableModel;

import java.util.ArrayList;

/** A place with audio tours, one per language. */
public class AudioTourLocation extends ParcelableModel implements java.io.Serializable {
    private String name;
    private String color;
    private double latitude;
    private double longitude;
    /**
     * Declared as ArrayList, which is Serializable, so the field's own type supports Java
     * serialization.
     */
    private ArrayList<AudioTour> audioTours;

    public String getName() { return name; }
    public String getColor() { return color; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public ArrayList<AudioTour> getAudioTours() { return audioTours; }
}
