/*
 * Declares asynchronous lookups as abstract methods, each returning an RxJava Single that a
 * subclass must supply. Callers pass stop, route and trip identifiers, service id lists, and date
 * or time values. Results are String arrays, single Strings, or lists of ScheduleItem,
 * TripScheduleItem or FerryLeg rows.
 */
package com.velraria.ferrysdk.models.gtfs;

import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.List;

public abstract class GeneralDao {

    /**
     * Takes a start date and one int flag per weekday, Monday through Sunday, in that order.
     */
    public abstract Single<String[]> getServiceIds(String startDate, int monday, int tuesday, int wednesday, int thursday, int friday, int saturday, int sunday);

    public abstract Single<String[]> getExceptionServiceIds(String date);

    public abstract Single<String[]> getIntersectionStopForRouteColor(String[] routeColors, String[] siblingStopIds);

    public abstract Single<List<ScheduleItem>> getSchedule(String stopId, String[] routeIds, List<String> serviceIds, String time, long date);

    /**
     * Overloaded: this version takes a stop, a date and service ids, and the one below takes only
     * a trip id.
     */
    public abstract Single<List<ScheduleItem>> getAssistTripSchedule(String stopId, long date, List<String> serviceIds);

    public abstract Single<List<TripScheduleItem>> getTripSchedules(String tripId);

    public abstract Single<List<TripScheduleItem>> getAssistTripSchedule(String tripId);

    public abstract Single<List<String>> getStopNamesForRouteId(String routeId, String direction, int directionId);

    public abstract Single<String> getHeadsignForRouteId(String routeId);

    public abstract Single<List<FerryLeg>> getFerryLegs(String orgin, String dest, String routeColors, String date, String[] serviceIds);

    public abstract Single<List<TripScheduleItem>> getScheduleForRouteId(String trip_Id, String[] serviceIds, String stopId, String date);

    public abstract Single<String> getRouteLongNameForTripId(String tripId);

    public abstract Single<String> getRouteLongNameForAssistTripId(String tripId);

}
