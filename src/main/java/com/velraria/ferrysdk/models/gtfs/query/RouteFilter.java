/*
 * Plain holder for one route offered as a schedule filter. StopWithRouteColor.getRouteFilters
 * creates these and fills the id, color and long name by position; it leaves routeShortName unset.
 */
package com.velraria.ferrysdk.models.gtfs.query;

/**
 * A route serving a stop, offered as a filter of its schedule.
 */
public class RouteFilter {
    private String routeColor;
    private String id;
    private String routeLongName;
    private String routeShortName;

    public String getRouteColor() { return routeColor; }
    public void setRouteColor(String routeColor) { this.routeColor = routeColor; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getRouteLongName() { return routeLongName; }
    public void setRouteLongName(String routeLongName) { this.routeLongName = routeLongName; }
    public String getRouteShortName() { return routeShortName; }
    public void setRouteShortName(String routeShortName) { this.routeShortName = routeShortName; }
}
