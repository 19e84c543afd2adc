/*
 * Declares RxJava-typed bulk insert, delete-all and read-all operations for TripUpdate rows.
 */
package com.velraria.ferrysdk.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class TripUpdateDAO implements BaseDao<TripUpdate> {
    public abstract Single<List<Long>> insertAll(List<TripUpdate> tripUpdates);

    public abstract Completable deleteAll();

    public abstract Single<List<TripUpdate>> getAll();
}
