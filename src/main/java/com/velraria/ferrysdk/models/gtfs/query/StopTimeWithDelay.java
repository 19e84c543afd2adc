/*
 * Query result pairing one stop_times row with its realtime delay in seconds, where the delay is 0
 * when there is no update. The arrival and departure times stay as text, while stopId,
 * stopSequence, pickupType and timepoint are ints. This class has no logic of its own.
 */
package com.velraria.ferrysdk.models.gtfs.query;

/**
 * A stop_times row with the realtime delay in seconds (0 without an update).
 */
public class StopTimeWithDelay {
    private String tripId;
    private String arrivalTime;
    private String departureTime;
    /**
     * stopId is an int here, whereas ScheduleItem, TripScheduleItem and VesselInfo hold stop ids
     * as strings. Code that moves ids between these classes has to convert them.
     */
    private int stopId;
    private int stopSequence;
    private String stopHeadsign;
    /**
     * pickupType is an int while dropOffType is text, so the two codes are read and compared in
     * different ways.
     */
    private int pickupType;
    private String dropOffType;
    private int timepoint;
    /**
     * The delay is in seconds. For example, a departureTime of 10:00:00 with a delay of 120 means
     * a predicted 10:02:00, but this class does not apply the delay to the text times.
     */
    private int delay;

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getArrivalTime() { return arrivalTime; }
    public void setArrivalTime(String arrivalTime) { this.arrivalTime = arrivalTime; }
    public String getDepartureTime() { return departureTime; }
    public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }
    public int getStopId() { return stopId; }
    public void setStopId(int stopId) { this.stopId = stopId; }
    public int getStopSequence() { return stopSequence; }
    public void setStopSequence(int stopSequence) { this.stopSequence = stopSequence; }
    public String getStopHeadsign() { return stopHeadsign; }
    public void setStopHeadsign(String stopHeadsign) { this.stopHeadsign = stopHeadsign; }
    public int getPickupType() { return pickupType; }
    public void setPickupType(int pickupType) { this.pickupType = pickupType; }
    public String getDropOffType() { return dropOffType; }
    public void setDropOffType(String dropOffType) { this.dropOffType = dropOffType; }
    public int getTimepoint() { return timepoint; }
    public void setTimepoint(int timepoint) { this.timepoint = timepoint; }
    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }
}
