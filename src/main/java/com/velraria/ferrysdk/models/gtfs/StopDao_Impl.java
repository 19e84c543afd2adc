/*
 * Stores and queries transit stops in a Room database. Writes put Stop rows into the stops table,
 * and reads join stops with stop_times, trips, routes and trip_updates to return stops, route
 * summaries, the stops between two points of a trip, and stop times carrying a delay. Write
 * methods reuse statement adapters and a delete-all statement built once in the constructor, and
 * each write runs inside a transaction on the same RoomDatabase. Read methods build their SQL and
 * bind arguments as soon as they are called, then wrap the cursor reading in an RxJava Single
 * through RxRoom, so the query runs only when the Single is subscribed. Several queries reduce
 * stop_times rows to one row per stop with GROUP BY and join route values into comma-separated
 * strings with group_concat.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.models.gtfs.query.StopTimeWithDelay;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and statement below is built from the database passed to the constructor, so
 * writes through them reach the same database the queries read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopDao_Impl extends StopDao {
  // The single database that every transaction, adapter and query in this class uses; the methods
  // begin and end their transactions on it directly.
  private final RoomDatabase __db;

  // Insertion adapter for Stop rows. Its statement uses INSERT OR REPLACE, so a Stop whose id is
  // already stored replaces that row instead of failing.
  private final EntityInsertionAdapter<Stop> __insertionAdapterOfStop;

  // Deletion adapter that matches a stops row on id alone; the other Stop fields play no part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<Stop> __deletionAdapterOfStop;

  // Update adapter that rewrites all five columns of the row whose id equals the Stop's id.
  private final EntityDeletionOrUpdateAdapter<Stop> __updateAdapterOfStop;

  // Reusable statement that empties the stops table; each acquire must be paired with a release so
  // that later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // No query runs here: the adapters only hold their SQL and binding logic until a write uses
  // them.
  public StopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStop = new EntityInsertionAdapter<Stop>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes the bind positions (1 id, 2 code, 3 lat, 4 lon, 5
        // name), and bind() below must follow it.
        return "INSERT OR REPLACE INTO `stops` (`id`,`code`,`lat`,`lon`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stop value) {
        // A null field is bound as SQL NULL, so every one of the five positions gets a value for
        // each Stop written.
        if (value.stopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stopId);
        }
        if (value.stopCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stopCode);
        }
        // The null test shows stopLat is a reference type, so a missing coordinate is stored as
        // NULL rather than 0.0.
        if (value.stopLat == null) {
          stmt.bindNull(3);
        } else {
          // bindDouble unboxes stopLat here; the null test above keeps a missing value from
          // reaching the unboxing.
          stmt.bindDouble(3, value.stopLat);
        }
        if (value.stopLon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.stopLon);
        }
        if (value.stopName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stopName);
        }
      }
    };
    this.__deletionAdapterOfStop = new EntityDeletionOrUpdateAdapter<Stop>(__db) {
      @Override
      public String createQuery() {
        // With a null stopId the WHERE clause becomes id = NULL, which SQL never treats as true,
        // so no row is deleted.
        return "DELETE FROM `stops` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stop value) {
        // Only the key is bound, because the DELETE has a single placeholder.
        if (value.stopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stopId);
        }
      }
    };
    this.__updateAdapterOfStop = new EntityDeletionOrUpdateAdapter<Stop>(__db) {
      @Override
      public String createQuery() {
        // Six positions: the five new column values, then the id again for the WHERE clause. Both
        // id positions come from the same stopId, so an update never changes a row's id, and a
        // Stop with no stored row matches nothing. OR ABORT makes a constraint violation undo this
        // statement and throw.
        return "UPDATE OR ABORT `stops` SET `id` = ?,`code` = ?,`lat` = ?,`lon` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stop value) {
        if (value.stopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stopId);
        }
        if (value.stopCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stopCode);
        }
        if (value.stopLat == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.stopLat);
        }
        if (value.stopLon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.stopLon);
        }
        if (value.stopName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stopName);
        }
        // Position 6 is the WHERE key and is bound from the same field as position 1.
        if (value.stopId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stopId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in stops is removed.
        final String _query = "DELETE FROM stops";
        return _query;
      }
    };
  }

  // Defers the batch insert until the Completable is subscribed. The callable runs on whichever
  // thread subscribes, because no scheduler is applied here. All rows go in one transaction, so a
  // failure on any row rolls back the whole list.
  @Override
  public Completable insert(final List<Stop> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction begins before the insert and ends in finally. setTransactionSuccessful
        // is reached only when insert returns normally, so an exception leaves the transaction
        // unmarked and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStop.insert(obj);
          __db.setTransactionSuccessful();
          // Completable discards the value; null satisfies Callable<Void>.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Uses the same transaction pattern as insert, but returns the SQLite row id of each Stop in
  // input order. Because of INSERT OR REPLACE, a Stop that replaces an existing row receives a new
  // row id rather than the old one. An empty list commits an empty transaction and yields an empty
  // list.
  @Override
  public Single<List<Long>> insertAll(final List<Stop> stops) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids are collected while the transaction is still open; they become final only
          // after endTransaction commits.
          List<Long> _result = __insertionAdapterOfStop.insertAndReturnIdsList(stops);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs at once on the calling thread, unlike insert, insertAll and deleteAll, which wait for a
  // subscription.
  @Override
  public void delete(final Stop obj) {
    // Fails fast when the caller is inside a suspending transaction, which this blocking
    // transaction may not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is discarded, so deleting a Stop
      // that is not stored completes without any signal.
      __deletionAdapterOfStop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs at once on the calling thread inside its own transaction. An id with no stored row
  // updates zero rows and reports nothing.
  @Override
  public void update(final Stop obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of handle before setTransactionSuccessful, so
      // endTransaction rolls the update back.
      __updateAdapterOfStop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the stops table in one transaction when the Completable is subscribed; an already
  // empty table completes normally.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back even when the delete throws. A caller that asks for it while it is
        // in use gets a separate statement instead of waiting.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Reads every stops row into a Stop. The query object is taken from the pool when getAll is
  // called, but it runs only on subscription. Each subscription runs it again, and an empty table
  // yields an empty list rather than an error.
  @Override
  public Single<List<Stop>> getAll() {
    final String _sql = "SELECT * FROM stops";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * leaves their order to the table definition.
          // getColumnIndexOrThrow fails with IllegalArgumentException if a column is renamed or
          // dropped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount sizes the list up front to the number of rows the cursor reports.
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            // Each column is tested for NULL first, so absent values stay null in the Stop instead
            // of becoming empty strings or 0.0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.stopId = null;
            } else {
              _item.stopId = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.stopCode = null;
            } else {
              _item.stopCode = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _item.stopLat = null;
            } else {
              _item.stopLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _item.stopLon = null;
            } else {
              _item.stopLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.stopName = null;
            } else {
              _item.stopName = _cursor.getString(_cursorIndexOfName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query object goes back only when this callable is garbage-collected, not after
      // each run, so its bound arguments stay valid for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one Stop for each stop that appears in stop_times on a trip whose route type is in
  // routeTypes, plus the stops with ids 86 and 16 whatever their routes. The inner SELECT DISTINCT
  // pairs each stop with each route color serving it, and GROUP BY id folds those pairs back into
  // one row per stop; the color is not returned. Example: a stop on two matching routes gives two
  // inner rows and one Stop.
  @Override
  public Single<List<Stop>> getStopsWithTerminal(final int[] routeTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, code, lat, lon, name ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.code, stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // The parentheses group the route-type test with the two fixed-id tests, so a row passes if
    // any one of them holds.
    _stringBuilder.append(" WHERE (route_type IN (");
    // A null routeTypes array throws NullPointerException here, at call time, before any Single
    // exists.
    final int _inputSize = routeTypes.length;
    // Appends one ? per array element, separated by commas. Example: routeTypes {3, 4} gives IN
    // (?,?), with 3 bound at position 1 and 4 at position 2. An empty array gives IN (), which
    // SQLite evaluates as false, so only the two fixed ids remain.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR stops.id='86' OR stops.id='16')) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of ? in the SQL. This query has no fixed
    // placeholders, so the count is 0 plus the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens now, on the calling thread, so changes to routeTypes after this call do not
    // affect the query.
    for (int _item : routeTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        // The statement runs again on every subscription with the arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stop _item_1;
            _item_1 = new Stop();
            // Columns are read by position because the outer SELECT fixes the order id, code, lat,
            // lon, name. Reordering that SELECT would put values into the wrong fields.
            if (_cursor.isNull(0)) {
              _item_1.stopId = null;
            } else {
              _item_1.stopId = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item_1.stopCode = null;
            } else {
              _item_1.stopCode = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.stopLat = null;
            } else {
              _item_1.stopLat = _cursor.getDouble(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.stopLon = null;
            } else {
              _item_1.stopLon = _cursor.getDouble(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.stopName = null;
            } else {
              _item_1.stopName = _cursor.getString(4);
            }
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

  // Returns the stops served by trips whose route has route_type 4 and whose service_id is in
  // serviceIds, one row per stop. group_concat joins the distinct route colors at each stop with
  // commas. Example: a stop reached by routes colored A and B gets route_colors "A,B", in no fixed
  // order; a stop with no matching trip is absent.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithoutBus(final String[] serviceIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // A service id bound as NULL matches nothing, because IN never matches NULL. An empty
    // serviceIds array gives IN () and an empty result.
    _stringBuilder.append(" WHERE route_type=4 AND service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The first ) closes the IN list and the second closes the FROM subquery; GROUP BY then
    // applies to the subquery's rows.
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Service ids fill positions 1 to n in array order, one for each ? appended above.
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item;
            _item = new StopWithRouteColor();
            // StopWithRouteColor takes id as a field and the other values through setters.
            // Positions follow the outer SELECT: id, name, lat, lon, route_colors.
            if (_cursor.isNull(0)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item.setLon(_tmpLon);
            final String _tmpRouteColors;
            // route_colors is NULL only when every route color in the group is NULL, because
            // group_concat skips NULL values.
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item.setRouteColors(_tmpRouteColors);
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

  // Filters like getStopsWithTerminal (route type in routeTypes, or stop id 86 or 16) and also by
  // service_id, and returns one StopWithRouteColor per stop. Besides route colors, each row
  // carries comma-joined route ids and route long names. Example: a stop on route R1 (color A,
  // name X) and route R2 (color B, name Y) yields ids "R1,R2", colors "A,B" and names "X,Y".
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(
      final String[] serviceIds, final int[] routeTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors, group_concat(route_id) AS route_ids, group_concat(route_long_name) AS route_names ");
    // The inner DISTINCT keeps one row for each stop and route pair, so a route serving a stop on
    // many trips adds one entry to each list, not one per trip.
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color, routes.route_color, routes.id AS route_id, routes.route_long_name  ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE (route_type IN (");
    final int _inputSize = routeTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR stops.id=86 OR stops.id=16)");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize_1 = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    // Placeholders come in this order: route types first, then service ids. The argument count is
    // the sum of both lengths.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : routeTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Moves the index to the first service-id placeholder. Example: two route types and three
    // service ids bind route types at positions 1 and 2 and service ids at positions 3 to 5.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : serviceIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        // Empty arrays on either side give an empty IN list. An empty serviceIds array makes the
        // AND false, so the result is empty.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_2;
            _item_2 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_2.id = null;
            } else {
              _item_2.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_2.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_2.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_2.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_2.setRouteColors(_tmpRouteColors);
            final String _tmpRouteIds;
            // Columns 5 and 6 exist only in this query and in getAllStopsWithRouteColors; the
            // other StopWithRouteColor queries leave route ids and names unset.
            if (_cursor.isNull(5)) {
              _tmpRouteIds = null;
            } else {
              _tmpRouteIds = _cursor.getString(5);
            }
            _item_2.setRouteIds(_tmpRouteIds);
            final String _tmpRouteNames;
            if (_cursor.isNull(6)) {
              _tmpRouteNames = null;
            } else {
              _tmpRouteNames = _cursor.getString(6);
            }
            _item_2.setRouteNames(_tmpRouteNames);
            _result.add(_item_2);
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

  // Although it shares its name with the overload above, this version filters on
  // stop_times.stop_id equal to stopId and has no route-type test. It returns at most one grouped
  // row: that stop, with the colors of routes whose trips in the given services call there.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(final String[] serviceIds,
      final String stopId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE stop_id = ");
    // The fixed placeholder comes first, so stopId takes position 1 and service ids start at
    // position 2; the argument count is 1 plus the array length.
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null stopId binds NULL, and stop_id = NULL matches nothing, so the result is an empty
    // list.
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because every inner row shares one stop id, the cursor holds zero rows or one.
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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

  // Returns grouped stops whose name contains name, limited to route_type 4 or the ids 86 and 16,
  // and to the given service ids. The LIKE pattern is built in SQL by wrapping the bound value in
  // %, so a search for "pier" matches "North Pier"; by default SQLite's LIKE ignores case for
  // ASCII letters. A % or _ inside name also acts as a wildcard. A null name makes the pattern
  // NULL, and no row matches.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColorsWithNameFilter(
      final String[] serviceIds, final String name) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // The parentheses keep the fixed ids under the same name and service filters as route_type 4
    // rows. Without them, AND would bind more tightly than OR, and stops 86 and 16 would skip the
    // name and service tests.
    _stringBuilder.append(" WHERE (route_type=4 OR stops.id=86 OR stops.id=16) AND stops.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The name fills position 1, so service ids start at position 2.
    _argIndex = 2;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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

  // Returns the same shape as the stopId overload of getStopsWithTerminalRouteColors, but tests
  // stops.id from the joined table. stop_times rows whose stop_id has no row in stops therefore
  // drop out, and a null stopId yields an empty list.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithId(final String[] serviceIds,
      final String stopId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE stops.id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    // Service ids follow the single stop-id placeholder, starting at position 2.
    _argIndex = 2;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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

  // A name-filtered variant limited to route_type 4 alone: unlike
  // getStopsWithTerminalRouteColorsWithNameFilter, stops 86 and 16 get no exception. The name and
  // service ids bind in the same order, name first.
  @Override
  public Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(
      final String[] serviceIds, final String name) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // The pattern is '%' || ? || '%', so the bound name is matched as a substring of stops.name.
    _stringBuilder.append(" WHERE route_type=4 AND stops.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    for (String _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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

  // Lists each distinct combination of route color, id, long name and short name among the routes
  // whose trips stop at stopId. No service filter applies, so routes from every service appear. If
  // a stop_times row's trip or route is missing, the LEFT JOINs give a row with all four values
  // null, which DISTINCT keeps once.
  @Override
  public Single<List<RouteFilter>> getRouteFilterForStop(final String stopId) {
    final String _sql = "SELECT DISTINCT routes.route_color, routes.id,  routes.route_long_name, routes.route_short_name FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE stops.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<RouteFilter>>() {
      @Override
      public List<RouteFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RouteFilter> _result = new ArrayList<RouteFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteFilter _item;
            _item = new RouteFilter();
            // Positions follow the SELECT: route_color, id, route_long_name, route_short_name.
            final String _tmpRouteColor;
            if (_cursor.isNull(0)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(0);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpId;
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(1);
            }
            _item.setId(_tmpId);
            final String _tmpRouteLongName;
            if (_cursor.isNull(2)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(2);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteShortName;
            if (_cursor.isNull(3)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(3);
            }
            _item.setRouteShortName(_tmpRouteShortName);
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

  // Returns the stops of one trip whose stop_sequence lies in the closed range from origin to
  // destination, in ascending order. Example: origin 2 and destination 5 give the stops at
  // sequences 2, 3, 4 and 5; an origin above the destination gives an empty list. Rows are not
  // grouped, so a stop visited twice appears twice, and a stop_times row with no matching stops
  // row still yields a Stop with every field null.
  @Override
  public Single<List<Stop>> getStopsInBetween(final int originStopSequence,
      final int destinationStopSequence, final String tripId) {
    final String _sql = "SELECT id, code, lat, lon, name FROM stop_times LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE trip_id = ? AND stop_sequence >= ? AND stop_sequence <= ? ORDER BY stop_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions follow the order of ? in the SQL: trip id, then the lower bound, then the
    // upper bound.
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, originStopSequence);
    _argIndex = 3;
    _statement.bindLong(_argIndex, destinationStopSequence);
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            // The SELECT lists id, code, lat, lon, name, so the positional reads match Stop's
            // fields in that order.
            if (_cursor.isNull(0)) {
              _item.stopId = null;
            } else {
              _item.stopId = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.stopCode = null;
            } else {
              _item.stopCode = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.stopLat = null;
            } else {
              _item.stopLat = _cursor.getDouble(2);
            }
            if (_cursor.isNull(3)) {
              _item.stopLon = null;
            } else {
              _item.stopLon = _cursor.getDouble(3);
            }
            if (_cursor.isNull(4)) {
              _item.stopName = null;
            } else {
              _item.stopName = _cursor.getString(4);
            }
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

  // Returns the stop_times rows of one trip after stopSequenceMin, each carrying a delay measured
  // at stop stopSequenceMin. The delays subquery finds the trip_updates row for that trip and
  // sequence, joins it to its scheduled stop_times row, and compares the later of the updated
  // departure and arrival texts with the scheduled departure. The outer query attaches that single
  // value to every later row through the trip id alone.
  @Override
  public Single<List<StopTimeWithDelay>> getStopTimesForTripId(final String tripId,
      final int stopSequenceMin) {
    // The delay is in whole seconds: the JulianDay difference in days, times 24*60*60, cast to an
    // integer. Example: an updated 10:05:30 against a scheduled 10:00:00 differs by 330/86400 of a
    // day, giving 330. MAX with two arguments is the scalar form and picks the larger value. If
    // several trip_updates rows match, each later stop appears once per row.
    final String _sql = "SELECT * FROM stop_times LEFT JOIN (SELECT MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id AS tid, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence WHERE stop_times.trip_id= ? AND trip_updates.stop_sequence = ?) AS delays ON stop_times.trip_id = delays.tid WHERE stop_times.trip_id=? AND stop_sequence > ?";
    // Four positions: the trip id and stopSequenceMin for the subquery, then the same two for the
    // outer WHERE, so each value is bound twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, stopSequenceMin);
    _argIndex = 3;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, stopSequenceMin);
    return RxRoom.createSingle(new Callable<List<StopTimeWithDelay>>() {
      @Override
      public List<StopTimeWithDelay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * plus the joined subquery columns makes positions unreliable, so each column
          // is found by name. The subquery renames its trip id to tid and its time to
          // delayed_departure, so trip_id and departure_time still resolve to the stop_times
          // columns.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_headsign");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_type");
          final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_off_type");
          final int _cursorIndexOfTimepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "timepoint");
          // delay comes from the subquery; when no trip_updates row matched, the LEFT JOIN leaves
          // it NULL.
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final List<StopTimeWithDelay> _result = new ArrayList<StopTimeWithDelay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopTimeWithDelay _item;
            _item = new StopTimeWithDelay();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            // stop_id, stop_sequence, pickup_type, timepoint and delay are read with getInt and no
            // NULL check, unlike the text columns. A NULL there never comes through as null; the
            // field gets whatever getInt returns.
            final int _tmpStopId;
            _tmpStopId = _cursor.getInt(_cursorIndexOfStopId);
            _item.setStopId(_tmpStopId);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpStopHeadsign;
            if (_cursor.isNull(_cursorIndexOfStopHeadsign)) {
              _tmpStopHeadsign = null;
            } else {
              _tmpStopHeadsign = _cursor.getString(_cursorIndexOfStopHeadsign);
            }
            _item.setStopHeadsign(_tmpStopHeadsign);
            final int _tmpPickupType;
            _tmpPickupType = _cursor.getInt(_cursorIndexOfPickupType);
            _item.setPickupType(_tmpPickupType);
            final String _tmpDropOffType;
            if (_cursor.isNull(_cursorIndexOfDropOffType)) {
              _tmpDropOffType = null;
            } else {
              _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
            }
            _item.setDropOffType(_tmpDropOffType);
            final int _tmpTimepoint;
            _tmpTimepoint = _cursor.getInt(_cursorIndexOfTimepoint);
            _item.setTimepoint(_tmpTimepoint);
            final int _tmpDelay;
            _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
            _item.setDelay(_tmpDelay);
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

  // Same as getStopsNoBusRouteColorsWithNameFilter without the service filter: grouped route_type
  // 4 stops whose name contains name. The SQL is a constant with one placeholder, so only the name
  // is bound, and a null name gives an empty list.
  @Override
  public Single<List<StopWithRouteColor>> getAllStopsNoBusRouteColorsWithNameFilter(
      final String name) {
    final String _sql = "SELECT id, name, lat, lon, group_concat(route_color) AS route_colors "
            + " FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color "
            + " FROM stop_times "
            + " LEFT JOIN stops ON stop_times.stop_id = stops.id "
            + " LEFT JOIN trips ON stop_times.trip_id = trips.id "
            + " LEFT JOIN routes ON trips.route_id = routes.id "
            + " WHERE route_type=4 AND stops.name LIKE '%' || ? || '%') GROUP BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item;
            _item = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item.setRouteColors(_tmpRouteColors);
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

  // Returns grouped route_type 4 stops with their comma-joined route colors across all services.
  // There are no arguments, so repeated subscriptions always run the same query.
  @Override
  public Single<List<StopWithRouteColor>> getAllStopsWithoutBus() {
    final String _sql = "SELECT id, name, lat, lon, group_concat(route_color) AS route_colors "
            + " FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color "
            + " FROM stop_times "
            + " LEFT JOIN stops ON stop_times.stop_id = stops.id "
            + " LEFT JOIN trips ON stop_times.trip_id = trips.id "
            + " LEFT JOIN routes ON trips.route_id = routes.id "
            + " WHERE route_type=4) GROUP BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item;
            _item = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item.setRouteColors(_tmpRouteColors);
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

  // Returns grouped stops whose routes have a type in routeTypes, with comma-joined route colors,
  // ids and long names, across all services and without the fixed-id exceptions. An empty
  // routeTypes array gives IN () and an empty list, and a null array throws at call time.
  @Override
  public Single<List<StopWithRouteColor>> getAllStopsWithRouteColors(final int[] routeTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors, group_concat(route_id) AS route_ids, group_concat(route_long_name) AS route_names ");
    _stringBuilder.append(" FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color, routes.id AS route_id, routes.route_long_name ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE route_type IN (");
    final int _inputSize = routeTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The space before the final ) only closes the subquery; GROUP BY id then gives one row per
    // stop.
    _stringBuilder.append(") ) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Route types take positions 1 to n in array order.
    for (int _item : routeTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            final String _tmpRouteIds;
            if (_cursor.isNull(5)) {
              _tmpRouteIds = null;
            } else {
              _tmpRouteIds = _cursor.getString(5);
            }
            _item_1.setRouteIds(_tmpRouteIds);
            final String _tmpRouteNames;
            if (_cursor.isNull(6)) {
              _tmpRouteNames = null;
            } else {
              _tmpRouteNames = _cursor.getString(6);
            }
            _item_1.setRouteNames(_tmpRouteNames);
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

  // Returns an empty list, because every column here maps straight to a String, Double or int and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
