/*
 * Declares the Room database over ten entity tables at schema version 1, with one accessor for
 * each DAO that reads and writes them. AppDatabase_Impl creates the tables and hands out the DAO
 * instances. Because exportSchema is false, no schema file is written when the project is built.
 */
package com.velraria.ferrysdk.extras;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.velraria.ferrysdk.models.gtfs.Agency;
import com.velraria.ferrysdk.models.gtfs.AgencyDao;
import com.velraria.ferrysdk.models.gtfs.Calendar;
import com.velraria.ferrysdk.models.gtfs.CalendarDao;
import com.velraria.ferrysdk.models.gtfs.CalendarDates;
import com.velraria.ferrysdk.models.gtfs.CalendarDatesDao;
import com.velraria.ferrysdk.models.gtfs.GeneralDao;
import com.velraria.ferrysdk.models.gtfs.Route;
import com.velraria.ferrysdk.models.gtfs.RouteLines;
import com.velraria.ferrysdk.models.gtfs.RoutesDao;
import com.velraria.ferrysdk.models.gtfs.Shape;
import com.velraria.ferrysdk.models.gtfs.ShapeDao;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.StopDao;
import com.velraria.ferrysdk.models.gtfs.StopTime;
import com.velraria.ferrysdk.models.gtfs.StopTimesDao;
import com.velraria.ferrysdk.models.gtfs.Trip;
import com.velraria.ferrysdk.models.gtfs.TripDao;
import com.velraria.ferrysdk.models.gtfs.TripUpdate;
import com.velraria.ferrysdk.models.gtfs.TripUpdateDAO;

/**
 * The SDK's GTFS database: the static feed, filled by DaoUtils, plus realtime trip updates.
 */
@Database(entities = {Stop.class, StopTime.class, Trip.class, Route.class, Calendar.class, CalendarDates.class,
        Shape.class, Agency.class, RouteLines.class, TripUpdate.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Each accessor returns the same DAO instance on every call to a given database object;
    // AppDatabase_Impl creates it on first use.
    public abstract StopDao stopDao();

    public abstract CalendarDatesDao calendarDatesDao();

    public abstract RoutesDao routeDao();

    public abstract ShapeDao shapeDao();

    public abstract StopTimesDao stopTimeDao();

    public abstract TripDao tripDao();

    public abstract AgencyDao agencyDao();

    public abstract CalendarDao calendarDao();

    public abstract GeneralDao generalDao();

    // TripUpdate rows are keyed by trip and stop sequence, so a trip holds at most one update for
    // each stop sequence.
    public abstract TripUpdateDAO tripUpdateDao();
}
