/*
 * Room entity for the trip_updates table, holding one realtime row per stop of a trip. Rows are
 * keyed by trip_id together with stop_sequence, so a second row with the same pair collides with
 * the first. Room builds rows through the empty constructor and the setters and reads them through
 * the getters. TripUpdateDAO inserts, deletes and lists these rows as a whole table.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A realtime update of one stop of a trip; assist trips are extra trips that exist only here.
 */
@Entity(tableName = "trip_updates", primaryKeys = {"trip_id", "stop_sequence"})
public class TripUpdate {
    // This is part of the composite primary key, so it must not be null; stop_sequence is the
    // other part of the key.
    @NonNull
    @ColumnInfo(name = "trip_id")
    private String tripId;

    @ColumnInfo(name = "vessel_id")
    private String vesselId;

    @ColumnInfo(name = "stop_sequence")
    private int stopSequence;

    // The numeric arrival time is stored beside its text form in arrival_time_text. The two are
    // set independently, and nothing in this class keeps them in agreement.
    @ColumnInfo(name = "arrival_time")
    private long arrivalTime;

    @ColumnInfo(name = "departure_time")
    private long departureTime;

    @ColumnInfo(name = "departure_time_text")
    private String departureTimeText;

    @ColumnInfo(name = "arrival_time_text")
    private String arrivalTimeText;

    // This flag is stored on each stop row, even though it describes the trip as a whole.
    @ColumnInfo(name = "trip_cancelled")
    private boolean tripCancelled;

    @ColumnInfo(name = "original_trip_id")
    private String originalTripId;

    @ColumnInfo(name = "tu_route_id")
    private String routeId;

    @ColumnInfo(name = "tu_stop_id")
    private String stopId;

    // lastStop is a per-row flag and lastStopId is a separate stop id column. This class does not
    // derive either one from the other.
    @ColumnInfo(name = "tu_last_stop")
    private boolean lastStop;

    @ColumnInfo(name = "assist_trip")
    private boolean assistTrip;

    @ColumnInfo(name = "tu_last_stop_id")
    private String lastStopId;

    public TripUpdate() {
    }

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getVesselId() { return vesselId; }
    public void setVesselId(String vesselId) { this.vesselId = vesselId; }
    public int getStopSequence() { return stopSequence; }
    public void setStopSequence(int stopSequence) { this.stopSequence = stopSequence; }
    public long getArrivalTime() { return arrivalTime; }
    public void setArrivalTime(long arrivalTime) { this.arrivalTime = arrivalTime; }
    public long getDepartureTime() { return departureTime; }
    public void setDepartureTime(long departureTime) { this.departureTime = departureTime; }
    public String getDepartureTimeText() { return departureTimeText; }
    public void setDepartureTimeText(String departureTimeText) { this.departureTimeText = departureTimeText; }
    public String getArrivalTimeText() { return arrivalTimeText; }
    public void setArrivalTimeText(String arrivalTimeText) { this.arrivalTimeText = arrivalTimeText; }
    // This boolean getter uses the get prefix rather than is, unlike isLastStop and isAssistTrip,
    // so callers must call getTripCancelled.
    public boolean getTripCancelled() { return tripCancelled; }
    public void setTripCancelled(boolean tripCancelled) { this.tripCancelled = tripCancelled; }
    public String getOriginalTripId() { return originalTripId; }
    public void setOriginalTripId(String originalTripId) { this.originalTripId = originalTripId; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public String getStopId() { return stopId; }
    public void setStopId(String stopId) { this.stopId = stopId; }
    public boolean isLastStop() { return lastStop; }
    public void setLastStop(boolean lastStop) { this.lastStop = lastStop; }
    public boolean isAssistTrip() { return assistTrip; }
    public void setAssistTrip(boolean assistTrip) { this.assistTrip = assistTrip; }
    public String getLastStopId() { return lastStopId; }
    public void setLastStopId(String lastStopId) { this.lastStopId = lastStopId; }
}
