/*
 * Declares the stop operations that a subclass supplies: bulk insert and delete-all for stops,
 * plus reads that return plain stops, stops paired with route colors, route filters or stop times.
 * Every method returns an RxJava Single or Completable, so callers get results by subscribing.
 * Several reads take an array of service ids or route types alongside a stop id or name.
 */
package com.velraria.ferrysdk.models.gtfs;

import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.models.gtfs.query.StopTimeWithDelay;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Stops and the stop queries of the map, stop list and trip screens.
 */
public abstract class StopDao implements BaseDao<Stop> {
    public abstract Single<List<Long>> insertAll(List<Stop> stops);

    public abstract Completable deleteAll();

    public abstract Single<List<Stop>> getAll();

    public abstract Single<List<Stop>> getStopsWithTerminal(int[] routeTypes);

    public abstract Single<List<StopWithRouteColor>> getStopsWithoutBus(String[] serviceIds);

    /**
     * Overloaded: this form narrows by an array of route types, the next by one stop id, and Java
     * picks between them by argument types.
     */
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] serviceIds, int[] routeTypes);

    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] serviceIds, String stopId);

    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColorsWithNameFilter(String[] serviceIds, String name);

    public abstract Single<List<StopWithRouteColor>> getStopsWithId(String[] serviceIds, String stopId);

    public abstract Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(String[] serviceIds, String name);

    public abstract Single<List<RouteFilter>> getRouteFilterForStop(String stopId);

    public abstract Single<List<Stop>> getStopsInBetween(int originStopSequence, int destinationStopSequence, String tripId);

    /**
     * Takes a trip id and a lowest stop sequence, in the same way that TripDao_Impl.getTripInfo
     * takes a trip and a sequence.
     */
    public abstract Single<List<StopTimeWithDelay>> getStopTimesForTripId(String tripId, int stopSequenceMin);

    public abstract Single<List<StopWithRouteColor>> getAllStopsNoBusRouteColorsWithNameFilter(String name);

    public abstract Single<List<StopWithRouteColor>> getAllStopsWithoutBus();

    public abstract Single<List<StopWithRouteColor>> getAllStopsWithRouteColors(int[] routeTypes);
}
