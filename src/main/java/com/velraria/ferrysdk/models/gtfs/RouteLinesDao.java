/*
 * Abstract data access for RouteLines, adding bulk read, bulk insert with row IDs, and delete-all
 * to BaseDao.
 */
package com.velraria.ferrysdk.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class RouteLinesDao implements BaseDao<RouteLines> {
    public abstract Single<List<RouteLines>> getAll();

    public abstract Single<List<Long>> insertAll(List<RouteLines> routeLines);

    public abstract Completable deleteAll();

}
