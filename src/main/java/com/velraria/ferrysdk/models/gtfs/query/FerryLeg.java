/*
 * Query result describing one ferry leg: a trip, its route color and headsign, and the times and
 * stop sequences at the origin and at the destination. The two sequences bound the stops in
 * between. Because the trip reaches the destination later, originStopSequence is expected to be
 * lower than destinationStopSequence.
 */
package com.velraria.ferrysdk.models.gtfs.query;

/**
 * A trip that calls at an origin and later at a destination; the two stop sequences bound
 * StopDao.getStopsInBetween.
 */
public class FerryLeg {
    private String tripId;
    private String routeColor;
    private String headsign;
    /**
     * Times and the date are kept as text, and this class neither parses nor validates them.
     */
    private String departureTime;
    private String arrivalTime;
    /**
     * Stop sequences are positions within the trip. For example, origin 2 and destination 5 leave
     * sequences 3 and 4 between them.
     */
    private int originStopSequence;
    private int destinationStopSequence;
    private String date;

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getRouteColor() { return routeColor; }
    public void setRouteColor(String routeColor) { this.routeColor = routeColor; }
    public String getHeadsign() { return headsign; }
    public void setHeadsign(String headsign) { this.headsign = headsign; }
    public String getDepartureTime() { return departureTime; }
    public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }
    public String getArrivalTime() { return arrivalTime; }
    public void setArrivalTime(String arrivalTime) { this.arrivalTime = arrivalTime; }
    public int getOriginStopSequence() { return originStopSequence; }
    public void setOriginStopSequence(int originStopSequence) { this.originStopSequence = originStopSequence; }
    public int getDestinationStopSequence() { return destinationStopSequence; }
    public void setDestinationStopSequence(int destinationStopSequence) { this.destinationStopSequence = destinationStopSequence; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
