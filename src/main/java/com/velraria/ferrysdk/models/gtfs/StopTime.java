/*
 * Holds one scheduled stop of one trip, as read from the feed and stored in stop_times. The key
 * joins trip, stop and sequence, so one stop may appear twice in a trip; a stop visited at
 * sequences 1 and 9 keeps two rows. Times and the type codes stay as the text that was read, with
 * no parsing.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A row of stop_times.txt; columns and Gson names are the GTFS header names.
 */
@Entity(tableName = "stop_times", primaryKeys = {"trip_id", "stop_id", "stop_sequence"})
public class StopTime {
    // Together with stopId and stopSequence this forms the primary key; NonNull is needed because
    // key columns may not hold null.
    @NonNull
    @ColumnInfo(name = "trip_id")
    @SerializedName("trip_id")
    private String tripId;

    @ColumnInfo(name = "arrival_time")
    @SerializedName("arrival_time")
    private String arrivalTime;

    // Kept as a string; TripDao_Impl.getTripInfo returns this column unchanged as the departure
    // time it reports.
    @ColumnInfo(name = "departure_time")
    @SerializedName("departure_time")
    private String departureTime;

    @NonNull
    @ColumnInfo(name = "stop_id")
    @SerializedName("stop_id")
    private String stopId;

    // A primitive int, so a value missing from the read data stays 0. getTripInfo orders a trip's
    // rows by this column and takes the first at or after a given sequence.
    @ColumnInfo(name = "stop_sequence")
    @SerializedName("stop_sequence")
    private int stopSequence;

    @ColumnInfo(name = "stop_headsign")
    @SerializedName("stop_headsign")
    private String stopHeadsign;

    @ColumnInfo(name = "pickup_type")
    @SerializedName("pickup_type")
    private String pickupType;

    @ColumnInfo(name = "drop_off_type")
    @SerializedName("drop_off_type")
    private String dropOffType;

    @ColumnInfo(name = "timepoint")
    @SerializedName("timepoint")
    private String timepoint;

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getArrivalTime() { return arrivalTime; }
    public void setArrivalTime(String arrivalTime) { this.arrivalTime = arrivalTime; }
    public String getDepartureTime() { return departureTime; }
    public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }
    public String getStopId() { return stopId; }
    public void setStopId(String stopId) { this.stopId = stopId; }
    public int getStopSequence() { return stopSequence; }
    public void setStopSequence(int stopSequence) { this.stopSequence = stopSequence; }
    public String getStopHeadsign() { return stopHeadsign; }
    public void setStopHeadsign(String stopHeadsign) { this.stopHeadsign = stopHeadsign; }
    public String getPickupType() { return pickupType; }
    public void setPickupType(String pickupType) { this.pickupType = pickupType; }
    public String getDropOffType() { return dropOffType; }
    public void setDropOffType(String dropOffType) { this.dropOffType = dropOffType; }
    public String getTimepoint() { return timepoint; }
    public void setTimepoint(String timepoint) { this.timepoint = timepoint; }
}
