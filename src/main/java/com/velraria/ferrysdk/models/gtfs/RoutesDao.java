/*
 * Abstract data access for Route entities, adding full and type-filtered reads, bulk insert
 * returning row IDs, and delete-all to BaseDao.
 */
package com.velraria.ferrysdk.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class RoutesDao implements BaseDao<Route> {
    public abstract Single<List<Route>> getAll();

    public abstract Single<List<Route>> getRoutesForType(int routeType);


    public abstract Single<List<Long>> insertAll(List<Route> routes);

    public abstract Completable deleteAll();

}
