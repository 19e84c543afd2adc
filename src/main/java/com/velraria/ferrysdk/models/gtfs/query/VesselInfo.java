/*
 * Parcelable snapshot of a vessel's current trip: the route details, the next stop with its
 * departure time, and the vessel's name. Every field is a String, and all nine go through the
 * Parcel via writeValue and readValue in one shared order. The empty constructor and the setters
 * build an item field by field, while the Parcel constructor and CREATOR let Android rebuild an
 * item that was passed between components.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The trip a vessel is on and the next stop it calls at; vesselName comes from the realtime feed.
 */
public class VesselInfo implements Parcelable {
    private String tripId;
    private String headsign;
    private String routeId;
    private String routeColor;
    private String routeLongName;
    private String stopId;
    private String stopName;
    private String departureTime;
    private String vesselName;

    public VesselInfo() {
    }

    /**
     * Each readValue returns the value written at that position, or null if null was written. The
     * String casts match how writeToParcel stored each field, so null fields come back as null.
     */
    protected VesselInfo(Parcel in) {
        tripId = (String) in.readValue(String.class.getClassLoader());
        headsign = (String) in.readValue(String.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        routeLongName = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
        stopName = (String) in.readValue(String.class.getClassLoader());
        departureTime = (String) in.readValue(String.class.getClassLoader());
        vesselName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<VesselInfo> CREATOR = new Creator<VesselInfo>() {
        @Override
        public VesselInfo createFromParcel(Parcel in) {
            return new VesselInfo(in);
        }

        @Override
        public VesselInfo[] newArray(int size) {
            return new VesselInfo[size];
        }
    };

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getHeadsign() { return headsign; }
    public void setHeadsign(String headsign) { this.headsign = headsign; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public String getRouteColor() { return routeColor; }
    public void setRouteColor(String routeColor) { this.routeColor = routeColor; }
    public String getRouteLongName() { return routeLongName; }
    public void setRouteLongName(String routeLongName) { this.routeLongName = routeLongName; }
    public String getStopId() { return stopId; }
    public void setStopId(String stopId) { this.stopId = stopId; }
    public String getStopName() { return stopName; }
    public void setStopName(String stopName) { this.stopName = stopName; }
    public String getDepartureTime() { return departureTime; }
    public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }
    public String getVesselName() { return vesselName; }
    public void setVesselName(String vesselName) { this.vesselName = vesselName; }

    /**
     * The nine writes follow the same order in which the Parcel constructor reads. Adding a field
     * means adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tripId);
        dest.writeValue(headsign);
        dest.writeValue(routeId);
        dest.writeValue(routeColor);
        dest.writeValue(routeLongName);
        dest.writeValue(stopId);
        dest.writeValue(stopName);
        dest.writeValue(departureTime);
        dest.writeValue(vesselName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
