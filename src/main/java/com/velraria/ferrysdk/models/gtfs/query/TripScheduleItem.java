/*
 * Plain query result for one stop of a trip, holding the stop name, the text arrival and departure
 * times and the requested date. Ordering by stopSequence comes from the query that fills it, not
 * from this class.
 */
package com.velraria.ferrysdk.models.gtfs.query;

/**
 * One stop of a trip, in stop_sequence order.
 */
public class TripScheduleItem {
    private String tripId;
    private String stopId;
    private String name;
    private String arrivalTime;
    private String departureTime;
    private int stopSequence;
    /**
     * The date is text here, whereas ScheduleItem keeps its date as a long.
     */
    private String date;

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getStopId() { return stopId; }
    public void setStopId(String stopId) { this.stopId = stopId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getArrivalTime() { return arrivalTime; }
    public void setArrivalTime(String arrivalTime) { this.arrivalTime = arrivalTime; }
    public String getDepartureTime() { return departureTime; }
    public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }
    public int getStopSequence() { return stopSequence; }
    public void setStopSequence(int stopSequence) { this.stopSequence = stopSequence; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
