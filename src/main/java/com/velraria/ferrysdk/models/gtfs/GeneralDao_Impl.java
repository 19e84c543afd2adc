/*
 * Runs SELECT-only schedule queries over the GTFS tables and the realtime trip_updates rows, each
 * returned as an RxJava Single. Every method follows the same path. It builds the SQL, expanding
 * each IN list to one placeholder per element, acquires a pooled RoomSQLiteQuery, and binds
 * arguments in placeholder order. It then returns a Single whose Callable opens a cursor, maps
 * each row to a String, ScheduleItem, TripScheduleItem or FerryLeg, and closes the cursor.
 * Arguments are bound when the method is called, but the query runs only on subscription. Several
 * queries filter trips.service_id by a caller-supplied list, the same column getServiceIds
 * selects.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Schedule queries across calendar, calendar_dates, stop_times, trips, routes, stops and the
 * realtime trip_updates (assist trips). Times are GTFS "HH:MM:SS" text, dates yyyyMMdd.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralDao_Impl extends GeneralDao {
  // The only shared state: the database every query runs against. Statements are created per call,
  // so concurrent calls share nothing else.
  private final RoomDatabase __db;

  public GeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the service ids running on startDate. A calendar row counts when the date lies within
  // start_date..end_date, its weekday columns pass the flags, and calendar_dates does not remove
  // it (type 2) that day. Ids that calendar_dates adds that day (type 1) are unioned in. A flag of
  // 1 requires that weekday's column to be 1, while 0 lets any value pass, so a Wednesday lookup
  // passes 0,0,1,0,0,0,0. UNION drops duplicates, so an id both scheduled and added appears once.
  @Override
  public Single<String[]> getServiceIds(final String startDate, final int monday, final int tuesday, final int wednesday, final int thursday, final int friday, final int saturday, final int sunday) {
    // start_date and end_date are compared as text, which works because fixed-width yyyyMMdd
    // strings sort in date order.
    final String _sql = "SELECT service_id FROM calendar WHERE start_date <= ? AND end_date >= ? AND monday >= ? AND tuesday >= ? AND wednesday >= ? AND thursday >= ? AND friday >= ? AND saturday >= ? AND sunday >= ? AND service_id NOT IN (SELECT service_id FROM calendar_dates WHERE date = ? AND exception_type = 2) UNION SELECT service_id FROM calendar_dates WHERE date = ? AND exception_type = 1";
    // Eleven placeholders: startDate fills slots 1, 2, 10 and 11, and the seven weekday flags fill
    // slots 3 to 9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // A null startDate binds NULL in all four date slots. Every comparison with NULL is false, so
    // the result is then empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, monday);
    _argIndex = 4;
    _statement.bindLong(_argIndex, tuesday);
    _argIndex = 5;
    _statement.bindLong(_argIndex, wednesday);
    _argIndex = 6;
    _statement.bindLong(_argIndex, thursday);
    _argIndex = 7;
    _statement.bindLong(_argIndex, friday);
    _argIndex = 8;
    _statement.bindLong(_argIndex, saturday);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sunday);
    _argIndex = 10;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 11;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // The Single runs the query on each subscription, against the statement bound above. With no
    // matching rows it emits an empty array, not an error.
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from the cursor's row count, so the loop fills every slot as _index
          // advances.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item_1;
            // A NULL service_id is kept as a null element, not skipped.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result[_index] = _item_1;
            _index ++;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this Callable is finalized, so it
      // stays bound for repeated subscriptions until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the ids that calendar_dates adds on date (exception_type 1), ignoring calendar
  // and removals. This is the same set as the second half of getServiceIds' union.
  @Override
  public Single<String[]> getExceptionServiceIds(final String date) {
    final String _sql = "SELECT service_id FROM calendar_dates WHERE date = ? AND exception_type = 1";
    // One placeholder. A null date binds NULL, and because date = NULL is never true, the result
    // is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result[_index] = _item_1;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the distinct stop ids from siblingStopIds served by any trip whose route's route_color
  // is in routeColors. The WHERE test on routes.route_color drops stop_times rows whose trip or
  // route is missing, so the LEFT JOINs act as inner joins here.
  @Override
  public Single<String[]> getIntersectionStopForRouteColor(final String[] routeColors, final String[] siblingStopIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT stop_times.stop_id FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE routes.route_color IN (");
    // A null array fails here with a NullPointerException, before any statement is acquired.
    final int _inputSize = routeColors.length;
    // One placeholder per colour. An empty array yields IN (), which SQLite accepts and which
    // matches nothing, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stop_times.stop_id IN (");
    final int _inputSize_1 = siblingStopIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: 3 colours and 2 stops give 0 + 3 + 2 = 5 arguments, with colours at 1 to 3 and
    // stops at 4 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : routeColors) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Stop ids start right after the colours, at 1 + colour count, whatever value the colour loop
    // left in _argIndex.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : siblingStopIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item_3;
            if (_cursor.isNull(0)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getString(0);
            }
            _result[_index] = _item_3;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists departures from stopId on the given routes and services at or after time, earliest
  // first. Each row echoes date in its date column, so every ScheduleItem carries the requested
  // day. A trip's row at its highest stop_sequence is excluded, so a trip never lists a departure
  // from the stop where it ends.
  @Override
  public Single<List<ScheduleItem>> getSchedule(final String stopId, final String[] routeIds, final List<String> serviceIds, final String time, final long date) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The leading ? AS date is the first placeholder, which is why date takes index 1 and stopId
    // index 2.
    _stringBuilder.append("SELECT stop_times.trip_id, stop_times.stop_id, stops.name, trips.trip_headsign, routes.id, routes.route_color, stop_times.departure_time, ? AS date FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE stop_times.stop_id = ? AND routes.id IN (");
    final int _inputSize = routeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND trips.service_id IN (");
    final int _inputSize_1 = serviceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // departure_time is compared and sorted as text. Zero-padded HH:MM:SS values order correctly,
    // and GTFS times past midnight such as 25:10:00 sort after 23:59:59 and still pass the >=
    // test.
    _stringBuilder.append(") AND stop_times.departure_time >= ? AND stop_times.stop_sequence < (SELECT MAX(t.stop_sequence) FROM stop_times AS t WHERE t.trip_id = stop_times.trip_id) ORDER BY stop_times.departure_time");
    final String _sql = _stringBuilder.toString();
    // Worked count: 2 route ids and 3 service ids give 3 + 2 + 3 = 8 arguments. Route ids fill 3
    // to 4, service ids 5 to 7, and time slot 8.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // date is bound as an integer and read back with getLong, so the echoed value is never NULL.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // A null stopId binds NULL and matches no row.
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 3;
    for (String _item : routeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    for (String _item_1 : serviceIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // time binds last, after both IN lists, matching its position at the end of the SQL.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. An empty cursor gives an empty list rather than an error.
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          // Columns are read by position, 0 to 7 in SELECT order. Reordering the SELECT list means
          // changing every index below.
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            _item = new ScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpStopId;
            if (_cursor.isNull(1)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(1);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            _item.setName(_tmpName);
            final String _tmpHeadsign;
            if (_cursor.isNull(3)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(3);
            }
            _item.setHeadsign(_tmpHeadsign);
            final String _tmpRouteId;
            if (_cursor.isNull(4)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(4);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteColor;
            if (_cursor.isNull(5)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(5);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpDepartureTime;
            if (_cursor.isNull(6)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(6);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final long _tmpDate;
            // Read without a null check, because the column is always the bound long date.
            _tmpDate = _cursor.getLong(7);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the same ScheduleItem shape as getSchedule, but from trip_updates rows with assist_trip
  // = 1 at stopId. It skips rows with tu_last_stop set, so an assist trip's final stop is left
  // out. Service filtering uses the trip reached through original_trip_id, so updates whose
  // original trip is missing drop out. The route comes from tu_route_id. Unlike getSchedule, there
  // is no lower time bound.
  @Override
  public Single<List<ScheduleItem>> getAssistTripSchedule(final String stopId, final long date, final List<String> serviceIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // departure_time_text supplies the time shown on each item, while the ordering uses
    // trip_updates.departure_time.
    _stringBuilder.append("SELECT trip_updates.trip_id, trip_updates.tu_stop_id, stops.name, trips.trip_headsign, routes.id, routes.route_color, trip_updates.departure_time_text, ? AS date FROM trip_updates LEFT JOIN stops ON trip_updates.tu_stop_id = stops.id LEFT JOIN trips ON trip_updates.original_trip_id = trips.id LEFT JOIN routes ON trip_updates.tu_route_id = routes.id WHERE trip_updates.assist_trip = 1 AND trip_updates.tu_last_stop = 0 AND trip_updates.tu_stop_id = ? AND trips.service_id IN (");
    final int _inputSize = serviceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trip_updates.departure_time");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments (date, then stopId), followed by one per service id starting at index 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 3;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            _item = new ScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpStopId;
            if (_cursor.isNull(1)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(1);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            _item.setName(_tmpName);
            final String _tmpHeadsign;
            if (_cursor.isNull(3)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(3);
            }
            _item.setHeadsign(_tmpHeadsign);
            final String _tmpRouteId;
            if (_cursor.isNull(4)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(4);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteColor;
            if (_cursor.isNull(5)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(5);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpDepartureTime;
            if (_cursor.isNull(6)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(6);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(7);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every stop of tripId in stop_sequence order, with arrival and departure times. An
  // unknown trip yields an empty list. No date column is selected, so setDate is never called on
  // these items.
  @Override
  public Single<List<TripScheduleItem>> getTripSchedules(final String tripId) {
    final String _sql = "SELECT stop_times.trip_id, stop_times.stop_id, stops.name, stop_times.arrival_time, stop_times.departure_time, stop_times.stop_sequence FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id WHERE stop_times.trip_id = ? ORDER BY stop_times.stop_sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpStopId;
            if (_cursor.isNull(1)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(1);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            _item.setName(_tmpName);
            final String _tmpArrivalTime;
            if (_cursor.isNull(3)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(3);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(4)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(4);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final int _tmpStopSequence;
            // stop_sequence is read without a null check, unlike the text columns.
            _tmpStopSequence = _cursor.getInt(5);
            _item.setStopSequence(_tmpStopSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Overload keyed by trip: lists one assist trip's trip_updates rows by stop_sequence, using the
  // text arrival and departure times. It applies neither the assist_trip nor the last-stop filter
  // of the stop-based version.
  @Override
  public Single<List<TripScheduleItem>> getAssistTripSchedule(final String tripId) {
    final String _sql = "SELECT trip_updates.trip_id, trip_updates.tu_stop_id, stops.name, trip_updates.arrival_time_text, trip_updates.departure_time_text, trip_updates.stop_sequence FROM trip_updates LEFT JOIN stops ON trip_updates.tu_stop_id = stops.id WHERE trip_updates.trip_id = ? ORDER BY trip_updates.stop_sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpStopId;
            if (_cursor.isNull(1)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(1);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            _item.setName(_tmpName);
            final String _tmpArrivalTime;
            if (_cursor.isNull(3)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(3);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(4)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(4);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(5);
            _item.setStopSequence(_tmpStopSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the stop names, in sequence order, of one trip on routeId whose headsign equals
  // direction or whose direction_id equals directionId. LIMIT 1 takes whichever matching trip
  // SQLite returns first, so when several trips match, which one is used is not fixed. When none
  // matches, the subquery is NULL, no trip_id equals it, and the list is empty.
  @Override
  public Single<List<String>> getStopNamesForRouteId(final String routeId, final String direction, final int directionId) {
    final String _sql = "SELECT stops.name FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id WHERE stop_times.trip_id = (SELECT id FROM trips WHERE route_id = ? AND (trip_headsign = ? OR direction_id = ?) LIMIT 1) ORDER BY stop_times.stop_sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    _argIndex = 3;
    // directionId is an int and is always bound, so the OR also matches any trip with that
    // direction_id even when direction is given.
    _statement.bindLong(_argIndex, directionId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            // A stop_times row whose stop is missing from stops yields a null name in the list,
            // not a skipped entry.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the headsign of the first trip SQLite finds for routeId. The Single fails with
  // EmptyResultSetException both when the route has no trips and when that trip's headsign is
  // NULL.
  @Override
  public Single<String> getHeadsignForRouteId(final String routeId) {
    final String _sql = "SELECT trip_headsign FROM trips WHERE route_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. If moveToFirst returns false, the route has no trip.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing or NULL value becomes this error
          // instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds direct legs from orgin to dest. It pairs each stop_times row at orgin with a row of the
  // same trip at dest that has a higher stop_sequence. It keeps trips whose route colour occurs in
  // routeColors and whose service is in serviceIds, ordered by departure from the origin. Each
  // FerryLeg carries both stop sequences, the origin's departure, the destination's arrival and
  // the echoed date. A trip that reaches dest only before orgin yields no row.
  @Override
  public Single<List<FerryLeg>> getFerryLegs(final String orgin, final String dest, final String routeColors, final String date, final String[] serviceIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // routeColors is one string, and instr() keeps any route whose colour appears inside it:
    // AAAAAA,BBBBBB keeps a route coloured BBBBBB. A NULL route colour makes instr NULL, so that
    // trip is dropped.
    _stringBuilder.append("SELECT o.trip_id, routes.route_color, trips.trip_headsign, o.departure_time, d.arrival_time, o.stop_sequence, d.stop_sequence, ? AS date FROM stop_times AS o INNER JOIN stop_times AS d ON d.trip_id = o.trip_id AND d.stop_sequence > o.stop_sequence LEFT JOIN trips ON o.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE o.stop_id = ? AND d.stop_id = ? AND instr(?, routes.route_color) > 0 AND trips.service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY o.departure_time");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments in SQL order (date, orgin, dest, routeColors), then the service ids
    // from index 5. For example, 2 ids give 6 arguments.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (orgin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgin);
    }
    _argIndex = 3;
    if (dest == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dest);
    }
    _argIndex = 4;
    if (routeColors == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeColors);
    }
    _argIndex = 5;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<FerryLeg>>() {
      @Override
      public List<FerryLeg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FerryLeg> _result = new ArrayList<FerryLeg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FerryLeg _item;
            _item = new FerryLeg();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpRouteColor;
            if (_cursor.isNull(1)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(1);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpHeadsign;
            if (_cursor.isNull(2)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(2);
            }
            _item.setHeadsign(_tmpHeadsign);
            final String _tmpDepartureTime;
            if (_cursor.isNull(3)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(3);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            if (_cursor.isNull(4)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(4);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final int _tmpOriginStopSequence;
            _tmpOriginStopSequence = _cursor.getInt(5);
            _item.setOriginStopSequence(_tmpOriginStopSequence);
            final int _tmpDestinationStopSequence;
            _tmpDestinationStopSequence = _cursor.getInt(6);
            _item.setDestinationStopSequence(_tmpDestinationStopSequence);
            final String _tmpDate;
            // Here date is bound as text, unlike getSchedule, so it is read back as a String and
            // can be null.
            if (_cursor.isNull(7)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(7);
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Takes a trip id, looks up that trip's route, and lists every stop_times row at stopId for all
  // trips of that route in the given services, ordered by departure. Items carry arrival,
  // departure, sequence and the echoed date string. An unknown trip_Id makes the route subquery
  // NULL, so the list is empty.
  @Override
  public Single<List<TripScheduleItem>> getScheduleForRouteId(final String trip_Id, final String[] serviceIds, final String stopId, final String date) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stop_times.trip_id, stop_times.stop_id, stops.name, stop_times.arrival_time, stop_times.departure_time, stop_times.stop_sequence, ? AS date FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id WHERE trips.route_id = (SELECT route_id FROM trips WHERE id = ?) AND trips.service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stop_times.stop_id = ? ORDER BY stop_times.departure_time");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (trip_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trip_Id);
    }
    _argIndex = 3;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // stopId comes after the service ids, at index 3 + n. For example, 2 ids put it at index 5.
    _argIndex = 3 + _inputSize;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpStopId;
            if (_cursor.isNull(1)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(1);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            _item.setName(_tmpName);
            final String _tmpArrivalTime;
            if (_cursor.isNull(3)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(3);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(4)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(4);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(5);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpDate;
            if (_cursor.isNull(6)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(6);
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns route_long_name for the route of tripId. An unknown trip, a trip whose route row is
  // missing (the LEFT JOIN gives NULL) and a NULL long name all end the Single with
  // EmptyResultSetException.
  @Override
  public Single<String> getRouteLongNameForTripId(final String tripId) {
    final String _sql = "SELECT routes.route_long_name FROM trips LEFT JOIN routes ON trips.route_id = routes.id WHERE trips.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like getRouteLongNameForTripId, but goes through trip_updates.tu_route_id. LIMIT 1 is
  // needed because trip_updates holds one row per stop of a trip, as the trip-keyed
  // getAssistTripSchedule reads them. Only the first row found decides the result.
  @Override
  public Single<String> getRouteLongNameForAssistTripId(final String tripId) {
    final String _sql = "SELECT routes.route_long_name FROM trip_updates LEFT JOIN routes ON trip_updates.tu_route_id = routes.id WHERE trip_updates.trip_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists no converter classes, because every column read here maps directly to a String, int or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
