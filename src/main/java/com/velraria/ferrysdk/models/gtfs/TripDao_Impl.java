/*
 * Implements TripDao on Room for the trips table, in the same way as the routes access. The
 * constructor prepares an insert adapter, a delete adapter, an update adapter and a shared
 * delete-all statement; the Rx writes wait for subscription, while delete and update run at once.
 * Two reads return a single row: getTrip by id, and getTripInfo, which joins stop_times with
 * trips, routes and stops to find a trip's first stop at or after a given sequence. Both fail
 * their Single with EmptyResultSetException when no row matches, rather than emitting null.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the trips table; getTripInfo gives the next stop of a vessel's trip.
 */
@SuppressWarnings("unchecked")
public final class TripDao_Impl extends TripDao {
  /**
   * Shared by all adapters; every write opens its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a trip id already stored is replaced as a whole row instead of failing.
   */
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip;

  private final EntityDeletionOrUpdateAdapter<Trip> __deletionAdapterOfTrip;

  private final EntityDeletionOrUpdateAdapter<Trip> __updateAdapterOfTrip;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trips` (`id`,`route_id`,`service_id`,`trip_headsign`,`direction_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        // Every Trip column is text, so each of the five binds checks for null and uses bindNull,
        // since bindString does not accept null.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceId());
        }
        if (value.getTripHeadsign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripHeadsign());
        }
        if (value.getDirectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDirectionId());
        }
      }
    };
    // Matches on id only, so any Trip carrying that id deletes the row whatever its other fields
    // hold.
    this.__deletionAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trips` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint failure; a Trip whose id is not stored
    // updates nothing and raises no error.
    this.__updateAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `trips` SET `id` = ?,`route_id` = ?,`service_id` = ?,`trip_headsign` = ?,`direction_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceId());
        }
        if (value.getTripHeadsign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripHeadsign());
        }
        if (value.getDirectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDirectionId());
        }
        // Index 6 fills the WHERE id with the same id as index 1, so an update never changes the
        // key itself.
        if (value.getTripId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTripId());
        }
      }
    };
    // Compiled once, handed out by acquire in deleteAll and handed back by release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trips";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so a failure on any row rolls back all of them. The
   * work starts only when the Completable is subscribed, and runs again on each later
   * subscription.
   */
  @Override
  public Completable insert(final List<Trip> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrip.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs synchronously on the calling thread; the Room assert throws if it is called inside a
   * suspending transaction.
   */
  @Override
  public void delete(final Trip obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrip.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns how many rows changed, and that count is not passed on, so updating a trip that
   * is not stored is silent.
   */
  @Override
  public void update(final Trip obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrip.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits one SQLite rowid per trip, in list order, after all the trips have been committed
   * together.
   */
  @Override
  public Single<List<Long>> insertAll(final List<Trip> trips) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTrip.insertAndReturnIdsList(trips);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The statement is acquired outside the transaction and released in finally after
   * endTransaction, so it is freed even when the delete throws.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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

  /**
   * The RoomSQLiteQuery is acquired when getAll is called and released only in the Callable's
   * finalize, so it lives as long as the Single and each subscription reruns it.
   */
  @Override
  public Single<List<Trip>> getAll() {
    final String _sql = "SELECT * FROM trips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Trip>>() {
      @Override
      public List<Trip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves each index by column name once per run; a renamed column throws here rather
          // than mapping the wrong data.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfTripHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_headsign");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
          // An empty trips table yields an empty list, not an error.
          final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trip _item;
            _item = new Trip();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpTripHeadsign;
            if (_cursor.isNull(_cursorIndexOfTripHeadsign)) {
              _tmpTripHeadsign = null;
            } else {
              _tmpTripHeadsign = _cursor.getString(_cursorIndexOfTripHeadsign);
            }
            _item.setTripHeadsign(_tmpTripHeadsign);
            final String _tmpDirectionId;
            if (_cursor.isNull(_cursorIndexOfDirectionId)) {
              _tmpDirectionId = null;
            } else {
              _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
            }
            _item.setDirectionId(_tmpDirectionId);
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

  /**
   * Finds the next scheduled stop of a trip from a given sequence on. If trip T has rows at
   * sequences 1, 3 and 5, then stopSequence 2 returns the row for 3 and 5 returns 5. A
   * stopSequence of 6 matches nothing, so the Single fails.
   */
  @Override
  public Single<VesselInfo> getTripInfo(final String tripId, final int stopSequence) {
    // The LEFT JOINs keep the stop_times row even when its trip, route or stop row is missing, and
    // those columns then come back null. ORDER BY with LIMIT 1 keeps only the lowest matching
    // sequence.
    final String _sql = "SELECT stop_times.trip_id, trips.trip_headsign, routes.id, routes.route_color, routes.route_long_name, stop_times.stop_id, stops.name, stop_times.departure_time FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id LEFT JOIN stops ON stop_times.stop_id = stops.id WHERE stop_times.trip_id = ? AND stop_times.stop_sequence >= ? ORDER BY stop_times.stop_sequence LIMIT 1";
    // Two placeholders, bound now at call time: the trip id at 1 and the sequence at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tripId binds SQL NULL, and trip_id = NULL is never true, so the Single then fails
    // with EmptyResultSetException.
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, stopSequence);
    return RxRoom.createSingle(new Callable<VesselInfo>() {
      @Override
      public VesselInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final VesselInfo _result;
          // Columns are read by position, 0 to 7, in the order of the SELECT list; reordering that
          // list means changing every index below to match.
          if(_cursor.moveToFirst()) {
            _result = new VesselInfo();
            final String _tmpTripId;
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _result.setTripId(_tmpTripId);
            final String _tmpHeadsign;
            if (_cursor.isNull(1)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(1);
            }
            _result.setHeadsign(_tmpHeadsign);
            final String _tmpRouteId;
            if (_cursor.isNull(2)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(2);
            }
            _result.setRouteId(_tmpRouteId);
            final String _tmpRouteColor;
            if (_cursor.isNull(3)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(3);
            }
            _result.setRouteColor(_tmpRouteColor);
            final String _tmpRouteLongName;
            if (_cursor.isNull(4)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(4);
            }
            _result.setRouteLongName(_tmpRouteLongName);
            final String _tmpStopId;
            if (_cursor.isNull(5)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(5);
            }
            _result.setStopId(_tmpStopId);
            final String _tmpStopName;
            if (_cursor.isNull(6)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(6);
            }
            _result.setStopName(_tmpStopName);
            final String _tmpDepartureTime;
            if (_cursor.isNull(7)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(7);
            }
            _result.setDepartureTime(_tmpDepartureTime);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException that fails the Single, because an
          // RxJava Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when the Callable is finalized, so the Single can be subscribed
      // again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches one trip by id; an unknown or null id fails the Single with EmptyResultSetException.
   */
  @Override
  public Single<Trip> getTrip(final String tripId) {
    final String _sql = "SELECT * FROM trips WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfTripHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_headsign");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
          final Trip _result;
          // Reads only the first row; since id is the primary key, there is at most one.
          if(_cursor.moveToFirst()) {
            _result = new Trip();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _result.setTripId(_tmpTripId);
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _result.setRouteId(_tmpRouteId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _result.setServiceId(_tmpServiceId);
            final String _tmpTripHeadsign;
            if (_cursor.isNull(_cursorIndexOfTripHeadsign)) {
              _tmpTripHeadsign = null;
            } else {
              _tmpTripHeadsign = _cursor.getString(_cursorIndexOfTripHeadsign);
            }
            _result.setTripHeadsign(_tmpTripHeadsign);
            final String _tmpDirectionId;
            if (_cursor.isNull(_cursorIndexOfDirectionId)) {
              _tmpDirectionId = null;
            } else {
              _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
            }
            _result.setDirectionId(_tmpDirectionId);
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

  /**
   * Reports that no type converters are needed, since every trip column is plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
