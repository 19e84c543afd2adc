package com.velraria.ferrysdk.models.gtfs;

/**
 * Calendar rows are only written, through BaseDao.
 */
public abstract class CalendarDao implements BaseDao<Calendar> {
}
