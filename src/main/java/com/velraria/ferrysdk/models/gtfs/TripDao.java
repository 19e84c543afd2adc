/*
 * Declares trip operations beyond BaseDao, each returned as an RxJava Single or Completable:
 * vessel info for a trip at a stop sequence, one trip by id, bulk insert giving ids, clearing, and
 * listing all.
 */
package com.velraria.ferrysdk.models.gtfs;

import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class TripDao implements BaseDao<Trip> {

    public abstract Single<VesselInfo> getTripInfo(String tripId, int stopSequence);

    public abstract Single<Trip> getTrip(String tripId);

    public abstract Single<List<Long>> insertAll(List<Trip> trips);

    public abstract Completable deleteAll();

    public abstract Single<List<Trip>> getAll();
}
