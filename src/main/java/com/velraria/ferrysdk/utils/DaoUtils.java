/*
 * Loads parsed GTFS data into the app database. For a known GTFS file name, Gson reads the JSON
 * text in output as an array of the matching model, and the list goes to that model's DAO, whose
 * insert Completable is returned. The file name drives three parallel dispatches: inserts picks
 * the array class, getInstance builds the instance, and getDao picks the DAO. All three must list
 * the same names in the same pairing for the types to line up. An unrecognised name gives null.
 */
package com.velraria.ferrysdk.utils;

import com.google.gson.Gson;
import com.velraria.ferrysdk.extras.AppDatabase;
import com.velraria.ferrysdk.models.gtfs.Agency;
import com.velraria.ferrysdk.models.gtfs.BaseDao;
import com.velraria.ferrysdk.models.gtfs.Calendar;
import com.velraria.ferrysdk.models.gtfs.CalendarDates;
import com.velraria.ferrysdk.models.gtfs.Route;
import com.velraria.ferrysdk.models.gtfs.Shape;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.StopTime;
import com.velraria.ferrysdk.models.gtfs.Trip;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaoUtils<T> {

    /**
     * Names match exactly and case-sensitively through compareTo. For example, "stops.txt" maps to
     * Stop[] and stopDao, while "Stops.txt" falls through to null.
     */
    public static Completable inserts(String fileName, String output, AppDatabase appDatabase) {
        // The raw DaoUtils type lets each branch pass its own array class to the same instance.
        // The element type is held together only by matching the file name in getDao.
        DaoUtils daoUtils = getInstance(fileName);
        if (fileName.compareTo("stops.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, Stop[].class);
        }
        if (fileName.compareTo("calendar_dates.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, CalendarDates[].class);
        }
        if (fileName.compareTo("routes.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, Route[].class);
        }
        if (fileName.compareTo("shapes.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, Shape[].class);
        }
        if (fileName.compareTo("stop_times.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, StopTime[].class);
        }
        if (fileName.compareTo("trips.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, Trip[].class);
        }
        if (fileName.compareTo("agency.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, Agency[].class);
        }
        if (fileName.compareTo("calendar.txt") == 0) {
            return daoUtils.bulkInserts(fileName, output, appDatabase, Calendar[].class);
        }
        return null;
    }

    /**
     * Generic type arguments are erased at runtime, so every branch builds the same kind of
     * object. The type argument only records the intended pairing, and an unknown name gives null.
     */
    public static DaoUtils getInstance(String fileName) {
        if (fileName.compareTo("stops.txt") == 0) {
            return new DaoUtils<Stop>();
        }
        if (fileName.compareTo("calendar_dates.txt") == 0) {
            return new DaoUtils<CalendarDates>();
        }
        if (fileName.compareTo("routes.txt") == 0) {
            return new DaoUtils<Route>();
        }
        if (fileName.compareTo("shapes.txt") == 0) {
            return new DaoUtils<Shape>();
        }
        if (fileName.compareTo("stop_times.txt") == 0) {
            return new DaoUtils<StopTime>();
        }
        if (fileName.compareTo("trips.txt") == 0) {
            return new DaoUtils<Trip>();
        }
        if (fileName.compareTo("agency.txt") == 0) {
            return new DaoUtils<Agency>();
        }
        if (fileName.compareTo("calendar.txt") == 0) {
            return new DaoUtils<Calendar>();
        }
        return null;
    }

    public Completable bulkInserts(String fileName, String output, AppDatabase appDatabase, Class<T[]> tClass) {
        Gson gson = new Gson();
        // The output must be a JSON array of the model class. It is copied into an ArrayList
        // because Arrays.asList returns a fixed-size view.
        T[] baseGtfs = gson.fromJson(output, tClass);
        List<T> baseList = new ArrayList<T>(Arrays.asList(baseGtfs));
        BaseDao<T> dao = getDao(fileName, appDatabase);
        return dao.insert(baseList);
    }

    /**
     * These casts are unchecked. They succeed whatever T is, so a file name paired with the wrong
     * model class would only surface once the DAO handles the items.
     */
    public BaseDao<T> getDao(String fileName, AppDatabase appDatabase) {
        if (fileName.compareTo("stops.txt") == 0) {
            return (BaseDao<T>) appDatabase.stopDao();
        }
        if (fileName.compareTo("calendar_dates.txt") == 0) {
            return (BaseDao<T>) appDatabase.calendarDatesDao();
        }
        if (fileName.compareTo("routes.txt") == 0) {
            return (BaseDao<T>) appDatabase.routeDao();
        }
        if (fileName.compareTo("shapes.txt") == 0) {
            return (BaseDao<T>) appDatabase.shapeDao();
        }
        if (fileName.compareTo("stop_times.txt") == 0) {
            return (BaseDao<T>) appDatabase.stopTimeDao();
        }
        if (fileName.compareTo("trips.txt") == 0) {
            return (BaseDao<T>) appDatabase.tripDao();
        }
        if (fileName.compareTo("agency.txt") == 0) {
            return (BaseDao<T>) appDatabase.agencyDao();
        }
        if (fileName.compareTo("calendar.txt") == 0) {
            return (BaseDao<T>) appDatabase.calendarDao();
        }
        return null;
    }
}
