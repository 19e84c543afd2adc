package com.velraria.ferrysdk.models.gtfs;

/**
 * Agency rows are only written, through BaseDao.
 */
public abstract class AgencyDao implements BaseDao<Agency> {
}
