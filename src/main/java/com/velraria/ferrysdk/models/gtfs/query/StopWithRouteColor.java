/*
 * Parcelable stop for the stop list, carrying its position and three comma-joined strings about
 * the routes that serve it. getRouteFilters splits those strings and pairs them by index into
 * RouteFilter objects, and getDistanceString formats the distance for display. Only the id, name,
 * coordinates and the three route strings go through the Parcel. favorite and distance are not
 * written, so a rebuilt copy has favorite set to false and distance set to null until the stop
 * list sets them again.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A stop with the comma-joined colors, ids and long names of the routes serving it. favorite and
 * distance (miles) are set by the stop list.
 */
public class StopWithRouteColor implements Parcelable {
    /**
     * id and distance are public fields. id has no setter, so it is filled either by direct
     * assignment or from a Parcel.
     */
    public String id;
    private String name;
    private Double lat;
    private Double lon;
    private String routeColors;
    private String routeIds;
    private String routeNames;
    private boolean favorite;
    public Double distance;

    public StopWithRouteColor() {
    }

    /**
     * The read order must match writeToParcel field for field.
     */
    protected StopWithRouteColor(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
        routeColors = (String) in.readValue(String.class.getClassLoader());
        routeIds = (String) in.readValue(String.class.getClassLoader());
        routeNames = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<StopWithRouteColor> CREATOR = new Creator<StopWithRouteColor>() {
        @Override
        public StopWithRouteColor createFromParcel(Parcel in) {
            return new StopWithRouteColor(in);
        }

        @Override
        public StopWithRouteColor[] newArray(int size) {
            return new StopWithRouteColor[size];
        }
    };

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double getLon() { return lon; }
    public void setLon(Double lon) { this.lon = lon; }
    public String getRouteColors() { return routeColors; }
    public void setRouteColors(String routeColors) { this.routeColors = routeColors; }
    public String getRouteIds() { return routeIds; }
    public void setRouteIds(String routeIds) { this.routeIds = routeIds; }
    public void setRouteNames(String routeNames) { this.routeNames = routeNames; }
    public boolean getFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public Double getDistance() { return distance; }

    public String getDistanceString() {
        // A null distance yields null instead of text. Locale.US keeps a period as the decimal
        // separator on any device, so 3.14159 becomes "3.1 mi".
        return distance == null ? null : String.format(Locale.US, "%.1f mi", distance);
    }

    /**
     * One filter per route id, paired by position with the joined colors and names.
     */
    public List<RouteFilter> getRouteFilters() {
        List<RouteFilter> filters = new ArrayList<>();
        // Without route ids there is nothing to pair, so the list comes back empty even when
        // colors or names are present.
        if (routeIds == null) return filters;
        String[] ids = routeIds.split(",");
        // Missing colors or names become empty arrays, so the bounds checks below leave those
        // fields null.
        String[] colors = routeColors == null ? new String[0] : routeColors.split(",");
        String[] names = routeNames == null ? new String[0] : routeNames.split(",");
        // The ids decide the count. With ids "1,2,3" and colors "red,blue", the third filter gets
        // id 3 and no color, and any colors beyond the number of ids are ignored.
        for (int i = 0; i < ids.length; i++) {
            RouteFilter filter = new RouteFilter();
            filter.setId(ids[i]);
            if (i < colors.length) filter.setRouteColor(colors[i]);
            if (i < names.length) filter.setRouteLongName(names[i]);
            filters.add(filter);
        }
        return filters;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(routeColors);
        dest.writeValue(routeIds);
        dest.writeValue(routeNames);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
