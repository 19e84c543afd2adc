/*
 * Declares bulk insert, delete-all and a full read for stop times, each returning an RxJava Single
 * or Completable.
 */
package com.velraria.ferrysdk.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class StopTimesDao implements BaseDao<StopTime> {
    public abstract Single<List<Long>> insertAll(List<StopTime> stopTimes);

    public abstract Completable deleteAll();

    public abstract Single<List<StopTime>> getAll();
}
