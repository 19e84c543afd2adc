/*
 * Stores StopTime objects in the stop_times table of a Room database and reads them back. The
 * constructor builds four reusable statement helpers over the one RoomDatabase: insert-or-replace,
 * delete by key, update by key, and delete-all. Every write runs inside a transaction that is
 * opened and closed on that database. insert, insertAll, deleteAll and getAll return RxJava
 * Completable or Single values whose work starts only when subscribed, while delete and update run
 * at once on the caller's thread. getAll maps each cursor row, column by column, into a new
 * StopTime.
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

public final class StopTimesDao_Impl extends StopTimesDao {
  /**
   * Database shared by every adapter and method; all transactions begin and end on it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<StopTime> __insertionAdapterOfStopTime;

  private final EntityDeletionOrUpdateAdapter<StopTime> __deletionAdapterOfStopTime;

  private final EntityDeletionOrUpdateAdapter<StopTime> __updateAdapterOfStopTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StopTimesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a row that breaks a uniqueness constraint overwrites the conflicting
    // row instead of failing the batch.
    this.__insertionAdapterOfStopTime = new EntityInsertionAdapter<StopTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stop_times` (`trip_id`,`arrival_time`,`departure_time`,`stop_id`,`stop_sequence`,`stop_headsign`,`pickup_type`,`drop_off_type`,`timepoint`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopTime value) {
        // Bind positions 1 to 9 follow the column order in the INSERT text, so adding or
        // reordering a column means changing both together; null strings are bound as SQL NULL
        // rather than skipped.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStopId());
        }
        // stop_sequence is bound as a number with no null check, unlike the text columns.
        stmt.bindLong(5, value.getStopSequence());
        if (value.getStopHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopHeadsign());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPickupType());
        }
        if (value.getDropOffType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffType());
        }
        if (value.getTimepoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimepoint());
        }
      }
    };
    // Matches a row on trip_id, stop_id and stop_sequence together, the same three columns the
    // update adapter uses in its WHERE clause.
    this.__deletionAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stop_times` WHERE `trip_id` = ? AND `stop_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStopId());
        }
        stmt.bindLong(3, value.getStopSequence());
      }
    };
    // UPDATE OR ABORT makes a constraint violation fail the statement instead of replacing the
    // clashing row.
    this.__updateAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stop_times` SET `trip_id` = ?,`arrival_time` = ?,`departure_time` = ?,`stop_id` = ?,`stop_sequence` = ?,`stop_headsign` = ?,`pickup_type` = ?,`drop_off_type` = ?,`timepoint` = ? WHERE `trip_id` = ? AND `stop_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStopId());
        }
        stmt.bindLong(5, value.getStopSequence());
        if (value.getStopHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopHeadsign());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPickupType());
        }
        if (value.getDropOffType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffType());
        }
        if (value.getTimepoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimepoint());
        }
        // Positions 10 to 12 fill the WHERE clause from the same getters as positions 1, 4 and 5,
        // so the row is found by the object's current key; if a caller changed trip_id on the
        // object, the update looks for the new key and the row under the old key is left
        // untouched.
        if (value.getTripId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTripId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStopId());
        }
        stmt.bindLong(12, value.getStopSequence());
      }
    };
    // Shared statement reused across deleteAll calls; it must be acquired before each use and
    // released afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stop_times";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<StopTime> obj) {
    // Nothing touches the database until the Completable is subscribed; the whole list is written
    // in one transaction, so an exception on any row rolls back every earlier row of the batch.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfStopTime.insert(obj);
          // Marking success before endTransaction is what commits; if insert throws, this line is
          // skipped and endTransaction rolls back.
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<StopTime> stopTimes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Returns one row id per input element in input order, e.g. three StopTimes give a list
          // of three ids.
          List<Long> _result = __insertionAdapterOfStopTime.insertAndReturnIdsList(stopTimes);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final StopTime obj) {
    // Runs synchronously on the caller's thread; this check guards against being called from
    // inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle reports how many rows matched, but the count is dropped, so deleting an object with
      // no matching row completes silently.
      __deletionAdapterOfStopTime.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final StopTime obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with delete, a missing row is not an error because the affected-row count is discarded.
      __updateAdapterOfStopTime.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in the finally block after it ends, so the
        // statement goes back for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // Removes every row; on an empty table this simply affects zero rows.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<StopTime>> getAll() {
    final String _sql = "SELECT * FROM stop_times";
    // Zero bind arguments, since the SQL has no placeholders; the statement is released only on
    // finalize, not after each run, so re-subscribing reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StopTime>>() {
      @Override
      public List<StopTime> call() throws Exception {
        // Each subscription opens a fresh cursor without copying it, and the finally block closes
        // it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up once before the loop, and a missing column throws here
          // rather than on each row.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_headsign");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_type");
          final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_off_type");
          final int _cursorIndexOfTimepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "timepoint");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<StopTime> _result = new ArrayList<StopTime>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopTime _item;
            _item = new StopTime();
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
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final int _tmpStopSequence;
            // Read with getInt and no null check, matching the numeric binding used on insert and
            // update.
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpStopHeadsign;
            if (_cursor.isNull(_cursorIndexOfStopHeadsign)) {
              _tmpStopHeadsign = null;
            } else {
              _tmpStopHeadsign = _cursor.getString(_cursorIndexOfStopHeadsign);
            }
            _item.setStopHeadsign(_tmpStopHeadsign);
            final String _tmpPickupType;
            if (_cursor.isNull(_cursorIndexOfPickupType)) {
              _tmpPickupType = null;
            } else {
              _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            }
            _item.setPickupType(_tmpPickupType);
            final String _tmpDropOffType;
            if (_cursor.isNull(_cursorIndexOfDropOffType)) {
              _tmpDropOffType = null;
            } else {
              _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
            }
            _item.setDropOffType(_tmpDropOffType);
            final String _tmpTimepoint;
            if (_cursor.isNull(_cursorIndexOfTimepoint)) {
              _tmpTimepoint = null;
            } else {
              _tmpTimepoint = _cursor.getString(_cursorIndexOfTimepoint);
            }
            _item.setTimepoint(_tmpTimepoint);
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
   * An empty list tells Room this DAO needs no type converters, since every column maps to a plain
   * string or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
