package com.velraria.ferrysdk.models.gtfs;

import io.reactivex.Completable;

import java.util.List;

/**
 * Writes shared by every GTFS DAO: insert replaces rows with the same key.
 */
public interface BaseDao<T> {
    Completable insert(List<T> obj);

    void delete(T obj);

    void update(T obj);
}
