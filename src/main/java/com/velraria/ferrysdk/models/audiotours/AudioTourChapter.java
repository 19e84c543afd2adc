package com.velraria.ferrysdk.models.audiotours;

import android.location.Location;

import java.io.Serializable;
import java.util.List;

/** A chapter that plays near its coordinates. */
public class AudioTourChapter implements Serializable {
    private String title;
    private String audioUrl;
    private List<Coordinate> coordinates;

    public String getTitle() { return title; }
    public String getAudioUrl() { return audioUrl; }

    /** The chapter's coordinate nearest to location, or null when it has none. */
    public Coordinate getClosestCoordinate(Location location) {
        Coordinate closest = null;
        if (coordinates != null) {
            for (Coordinate c : coordinates) {
                if (closest == null || c.distanceFrom(location) < closest.distanceFrom(location)) closest = c;
            }
        }
        return closest;
    }

    /** Metres from location to the nearest coordinate (MAX_VALUE when there is none). */
    public double distanceFrom(Location location) {
        Coordinate c = getClosestCoordinate(location);
        return c == null ? Double.MAX_VALUE : c.distanceFrom(location);
    }

    public static class Coordinate implements Serializable {
        private double latitude;
        private double longitude;

        double distanceFrom(Location location) {
            float[] result = new float[1];
            Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), result);
            return result[0];
        }
    }
}
