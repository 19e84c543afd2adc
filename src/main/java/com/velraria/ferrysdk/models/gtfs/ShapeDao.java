package com.velraria.ferrysdk.models.gtfs;

/**
 * Shape rows are only written, through BaseDao.
 */
public abstract class ShapeDao implements BaseDao<Shape> {
}
