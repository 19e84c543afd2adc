/*
 * Holds one trip of a route, read by Gson and stored in the trips table under the key id. The
 * route_id column links each trip to routes.id. TripDao_Impl joins on that link to report a trip's
 * headsign together with its route color and long name.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A row of trips.txt. direction_id is optional in GTFS, so it is kept as text.
 */
@Entity(tableName = "trips")
public class Trip {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    @SerializedName("trip_id")
    private String tripId;

    /**
     * Not declared as a Room foreign key, so a trip may name a route that is not stored; the LEFT
     * JOIN in getTripInfo then returns null route fields.
     */
    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    private String routeId;

    @ColumnInfo(name = "service_id")
    @SerializedName("service_id")
    private String serviceId;

    /**
     * Read back by getTripInfo as the headsign it reports.
     */
    @ColumnInfo(name = "trip_headsign")
    @SerializedName("trip_headsign")
    private String tripHeadsign;

    @ColumnInfo(name = "direction_id")
    @SerializedName("direction_id")
    private String directionId;

    public String getTripId() { return tripId; }
    public void setTripId(String tripId) { this.tripId = tripId; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public String getServiceId() { return serviceId; }
    public void setServiceId(String serviceId) { this.serviceId = serviceId; }
    public String getTripHeadsign() { return tripHeadsign; }
    public void setTripHeadsign(String tripHeadsign) { this.tripHeadsign = tripHeadsign; }
    public String getDirectionId() { return directionId; }
    public void setDirectionId(String directionId) { this.directionId = directionId; }
}
