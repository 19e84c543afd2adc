/*
 * Extends BaseDao's calendar_dates writes with a list insert returning Single<List<Long>>, a
 * Completable deleteAll and a Single getAll.
 */
package com.velraria.ferrysdk.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class CalendarDatesDao implements BaseDao<CalendarDates> {
    public abstract Single<List<Long>> insertAll(List<CalendarDates> calendarDates);

    public abstract Completable deleteAll();

    public abstract Single<List<CalendarDates>> getAll();
}
