/*
 * Holds one ordered point of a drawn line. The key is trip number plus position, so the points of
 * one trip are told apart and ordered by sequence. Each point also records a coordinate and the
 * route and stop it belongs to. Unlike the feed rows, it carries no Gson names.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One point of a drawn route line; not a GTFS file.
 */
@Entity(tableName = "route_lines", primaryKeys = {"trip_no", "sequence"})
public class RouteLines {
    @ColumnInfo(name = "trip_no")
    private int tripNo;

    // Has no ColumnInfo, so Room names the column after the field, sequence, which is the name the
    // composite primary key refers to; the same holds for lat and lon.
    private int sequence;

    private double lat;

    private double lon;

    @ColumnInfo(name = "route_id")
    private String routeId;

    @ColumnInfo(name = "stop_id")
    private String stopId;

    public int getTripNo() { return tripNo; }
    public void setTripNo(int tripNo) { this.tripNo = tripNo; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLon() { return lon; }
    public void setLon(double lon) { this.lon = lon; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public String getStopId() { return stopId; }
    public void setStopId(String stopId) { this.stopId = stopId; }
}
