/*
 * Stores and reads `TripUpdate` rows in the `trip_updates` table through a Room database handle.
 * The constructor builds the insert, delete and update adapters and one shared delete-all
 * statement once, and the DAO methods reuse them. Each write runs inside its own transaction,
 * begun and ended on the same thread. `insert`, `insertAll`, `deleteAll` and `getAll` return
 * RxJava sources that do nothing until subscribed and redo the work on each subscription. `delete`
 * and `update` run at once on the caller's thread.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TripUpdateDAO_Impl extends TripUpdateDAO {
  /**
   * Every adapter and statement below is bound to this same database, so they all share its
   * connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes lists of rows with INSERT OR REPLACE, so a row that clashes with an existing unique key
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<TripUpdate> __insertionAdapterOfTripUpdate;

  /**
   * Deletes single rows, matching on `trip_id` plus `stop_sequence`, which together act as the row
   * key for both deletion and update.
   */
  private final EntityDeletionOrUpdateAdapter<TripUpdate> __deletionAdapterOfTripUpdate;

  /**
   * Rewrites a whole stored row, located by its key, from a `TripUpdate`.
   */
  private final EntityDeletionOrUpdateAdapter<TripUpdate> __updateAdapterOfTripUpdate;

  /**
   * Reusable compiled statement for clearing the table. It must be acquired and released around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripUpdateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 14 follow the column order in the query text exactly, so adding or
    // moving a column means changing both the query and every index below.
    this.__insertionAdapterOfTripUpdate = new EntityInsertionAdapter<TripUpdate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trip_updates` (`trip_id`,`vessel_id`,`stop_sequence`,`arrival_time`,`departure_time`,`departure_time_text`,`arrival_time_text`,`trip_cancelled`,`original_trip_id`,`tu_route_id`,`tu_stop_id`,`tu_last_stop`,`assist_trip`,`tu_last_stop_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripUpdate value) {
        // Nullable string fields bind SQL NULL explicitly rather than passing a Java null to
        // `bindString`.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getVesselId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVesselId());
        }
        // Numeric fields are bound directly with no null check. A stop sequence of 3 is widened
        // and stored as 3L.
        stmt.bindLong(3, value.getStopSequence());
        stmt.bindLong(4, value.getArrivalTime());
        stmt.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. `getAll` reverses
        // this with a non-zero test.
        _tmp = value.getTripCancelled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getOriginalTripId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginalTripId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStopId());
        }
        final int _tmp_1;
        _tmp_1 = value.isLastStop() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAssistTrip() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getLastStopId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastStopId());
        }
      }
    };
    this.__deletionAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      public String createQuery() {
        // A null trip id binds NULL here, and `trip_id = NULL` is never true in SQL, so such an
        // object deletes nothing.
        return "DELETE FROM `trip_updates` WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripUpdate value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        // Only the two key fields are bound. The rest of the passed object is ignored when
        // deleting.
        stmt.bindLong(2, value.getStopSequence());
      }
    };
    this.__updateAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement with an exception. When
        // no row matches the key, nothing is changed and no row is inserted.
        return "UPDATE OR ABORT `trip_updates` SET `trip_id` = ?,`vessel_id` = ?,`stop_sequence` = ?,`arrival_time` = ?,`departure_time` = ?,`departure_time_text` = ?,`arrival_time_text` = ?,`trip_cancelled` = ?,`original_trip_id` = ?,`tu_route_id` = ?,`tu_stop_id` = ?,`tu_last_stop` = ?,`assist_trip` = ?,`tu_last_stop_id` = ? WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripUpdate value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getVesselId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVesselId());
        }
        stmt.bindLong(3, value.getStopSequence());
        stmt.bindLong(4, value.getArrivalTime());
        stmt.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        _tmp = value.getTripCancelled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getOriginalTripId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginalTripId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStopId());
        }
        final int _tmp_1;
        _tmp_1 = value.isLastStop() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAssistTrip() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getLastStopId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastStopId());
        }
        // Positions 15 and 16 fill the WHERE clause from the same object as positions 1 and 3. The
        // SET therefore writes back the key it matched on, so this path cannot move a row to a new
        // trip id or stop sequence.
        if (value.getTripId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTripId());
        }
        stmt.bindLong(16, value.getStopSequence());
      }
    };
    // The table name is fixed and there are no parameters, so one compiled statement serves every
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_updates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<TripUpdate> tripUpdates) {
    // The callable runs only on subscription, on whatever scheduler the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows in the list are written in one transaction, so a failure part way through
        // leaves none of them stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripUpdate.insert(tripUpdates);
          // Marking success before `endTransaction` is what commits. If `insert` throws, this line
          // is skipped and the finally block rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<TripUpdate> tripUpdates) {
    // Same as `insert`, but the Single emits the rowid of each written row, in the order of the
    // input list.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element yields one id. For example, a list of three updates produces a list of
          // three longs.
          List<Long> _result = __insertionAdapterOfTripUpdate.insertAndReturnIdsList(tripUpdates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TripUpdate tripUpdate) {
    // Fails fast if called from inside a suspending (coroutine) Room transaction, where a blocking
    // transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by `handle` is discarded, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfTripUpdate.handle(tripUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripUpdate tripUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a missing row is silently ignored: the affected-row count is not returned
      // to the caller.
      __updateAdapterOfTripUpdate.handle(tripUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction starts and handed back in the
        // finally block. This lets later calls reuse it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after `endTransaction`, so the statement is never returned to the pool
          // while its transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TripUpdate>> getAll() {
    final String _sql = "SELECT * FROM trip_updates";
    // The query object is acquired once, when `getAll` is called, and has no arguments. Every
    // subscription to the returned Single runs this same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `createSingle` runs the callable on subscription and emits the built list. An empty table
    // yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<TripUpdate>>() {
      @Override
      public List<TripUpdate> call() throws Exception {
        // Runs the plain query on the database with no copy of the cursor and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name instead of position, so the column order from `SELECT *`
          // does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfVesselId = CursorUtil.getColumnIndexOrThrow(_cursor, "vessel_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfDepartureTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_text");
          final int _cursorIndexOfArrivalTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time_text");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          final int _cursorIndexOfOriginalTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_trip_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_route_id");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_stop_id");
          final int _cursorIndexOfLastStop = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_last_stop");
          final int _cursorIndexOfAssistTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_trip");
          final int _cursorIndexOfLastStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_last_stop_id");
          // `getCount` presizes the list to the number of rows the cursor reports.
          final List<TripUpdate> _result = new ArrayList<TripUpdate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripUpdate _item;
            final String _tmpTripId;
            // Each nullable text column is checked with `isNull` first, so a stored NULL comes
            // back as a Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            final String _tmpVesselId;
            if (_cursor.isNull(_cursorIndexOfVesselId)) {
              _tmpVesselId = null;
            } else {
              _tmpVesselId = _cursor.getString(_cursorIndexOfVesselId);
            }
            final int _tmpStopSequence;
            // Stop sequence is read back as an int, although it was written with `bindLong`.
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            final long _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
            final long _tmpDepartureTime;
            _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
            final String _tmpDepartureTimeText;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeText)) {
              _tmpDepartureTimeText = null;
            } else {
              _tmpDepartureTimeText = _cursor.getString(_cursorIndexOfDepartureTimeText);
            }
            final String _tmpArrivalTimeText;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeText)) {
              _tmpArrivalTimeText = null;
            } else {
              _tmpArrivalTimeText = _cursor.getString(_cursorIndexOfArrivalTimeText);
            }
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            // Any non-zero stored value reads as true, so a stored 2 would also map to true.
            _tmpTripCancelled = _tmp != 0;
            final String _tmpOriginalTripId;
            if (_cursor.isNull(_cursorIndexOfOriginalTripId)) {
              _tmpOriginalTripId = null;
            } else {
              _tmpOriginalTripId = _cursor.getString(_cursorIndexOfOriginalTripId);
            }
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            final boolean _tmpLastStop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLastStop);
            _tmpLastStop = _tmp_1 != 0;
            final boolean _tmpAssistTrip;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAssistTrip);
            _tmpAssistTrip = _tmp_2 != 0;
            final String _tmpLastStopId;
            if (_cursor.isNull(_cursorIndexOfLastStopId)) {
              _tmpLastStopId = null;
            } else {
              _tmpLastStopId = _cursor.getString(_cursorIndexOfLastStopId);
            }
            // Each row becomes a new object filled through setters, one per column, so
            // `TripUpdate` needs a no-argument constructor and these setters.
            _item = new TripUpdate();
            _item.setTripId(_tmpTripId);
            _item.setVesselId(_tmpVesselId);
            _item.setStopSequence(_tmpStopSequence);
            _item.setArrivalTime(_tmpArrivalTime);
            _item.setDepartureTime(_tmpDepartureTime);
            _item.setDepartureTimeText(_tmpDepartureTimeText);
            _item.setArrivalTimeText(_tmpArrivalTimeText);
            _item.setTripCancelled(_tmpTripCancelled);
            _item.setOriginalTripId(_tmpOriginalTripId);
            _item.setRouteId(_tmpRouteId);
            _item.setStopId(_tmpStopId);
            _item.setLastStop(_tmpLastStop);
            _item.setAssistTrip(_tmpAssistTrip);
            _item.setLastStopId(_tmpLastStopId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized by the garbage
      // collector, not when the Single completes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * All column types here map directly to strings, integers and booleans, so no type converters
   * are declared.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
