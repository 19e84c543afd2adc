/*
 * Parcelable holder for one departure at a stop, so that it can travel between Android components
 * in a Parcel or Bundle. writeToParcel writes the eight fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point Android uses to
 * rebuild an item.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One departure at a stop: the trip, its route and headsign, the stop's name, and the date it was
 * asked for.
 */
public class ScheduleItem implements Parcelable {
    private String tripId;
    private String stopId;
    private String name;
    private String headsign;
    private String routeId;
    private String routeColor;
    private String departureTime;
    private long date;

    public ScheduleItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong field.
     */
    protected ScheduleItem(Parcel in) {
        tripId = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        headsign = (String) in.readValue(String.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        departureTime = (String) in.readValue(String.class.getClassLoader());
        // writeValue writes date as a boxed Long, so readValue returns a Long that this cast
        // unboxes. Because the field is primitive, a value is always present to unbox.
        date = (long) in.readValue(long.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild items from a Parcel and to create arrays of the requested size.
     */
    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel in) {
            return new ScheduleItem(in);
        }

        @Override
        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getStopId() { return stopId; }
    public void setStopId(String stopId) { this.stopId = stopId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHeadsign() { return headsign; }
    public void setHeadsign(String headsign) { this.headsign = headsign; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public String getRouteColor() { return routeColor; }
    public void setRouteColor(String routeColor) { this.routeColor = routeColor; }
    public String getDepartureTime() { return departureTime; }
    public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tripId);
        dest.writeValue(stopId);
        dest.writeValue(name);
        dest.writeValue(headsign);
        dest.writeValue(routeId);
        dest.writeValue(routeColor);
        dest.writeValue(departureTime);
        // The long is boxed to a Long here, and the constructor relies on that type when it casts
        // the value back.
        dest.writeValue(date);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }
}
