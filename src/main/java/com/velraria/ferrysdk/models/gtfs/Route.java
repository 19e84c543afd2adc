/*
 * Describes one route both as a record Gson reads and as a row Room stores in the routes table.
 * Each field carries two names: the key Gson reads and the column Room writes. These names match
 * for every field except the key, which is read as route_id but stored in the column id.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A row of routes.txt. route_type 3 is a bus, 4 a ferry; route_color is hex without '#'.
 */
@Entity(tableName = "routes")
public class Route {
    /**
     * Primary key of routes, so a null id breaks the column's NOT NULL rule. RoutesDao_Impl
     * inserts with INSERT OR REPLACE, so a second route with the same id overwrites the first.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    @SerializedName("route_id")
    private String routeId;

    @ColumnInfo(name = "route_short_name")
    @SerializedName("route_short_name")
    private String routeShortName;

    @ColumnInfo(name = "route_long_name")
    @SerializedName("route_long_name")
    private String routeLongName;

    /**
     * Stored as a plain int, so it can never be null. RoutesDao_Impl.getRoutesForType filters on
     * this column by exact value.
     */
    @ColumnInfo(name = "route_type")
    @SerializedName("route_type")
    private int routeType;

    @ColumnInfo(name = "route_color")
    @SerializedName("route_color")
    private String routeColor;

    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public String getRouteShortName() { return routeShortName; }
    public void setRouteShortName(String routeShortName) { this.routeShortName = routeShortName; }
    public String getRouteLongName() { return routeLongName; }
    public void setRouteLongName(String routeLongName) { this.routeLongName = routeLongName; }
    public int getRouteType() { return routeType; }
    public void setRouteType(int routeType) { this.routeType = routeType; }
    public String getRouteColor() { return routeColor; }
    public void setRouteColor(String routeColor) { this.routeColor = routeColor; }
}
