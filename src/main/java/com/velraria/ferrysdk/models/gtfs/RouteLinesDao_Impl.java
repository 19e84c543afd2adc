/*
 * Stores RouteLines points in the route_lines table through a RoomDatabase, and identifies a point
 * by trip_no and sequence. The constructor prepares the insert, delete, update and delete-all
 * statements once. Each write runs inside a transaction that commits only after
 * setTransactionSuccessful, so an exception rolls back the whole batch. insert, insertAll and
 * deleteAll return RxJava types that do nothing until subscribed, whereas delete and update run at
 * once on the caller's thread. getAll reads every row into a new RouteLines, with the coordinates
 * as doubles.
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
public final class RouteLinesDao_Impl extends RouteLinesDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row that conflicts on the table's key, which the delete and update
   * statements take to be trip_no and sequence, is overwritten rather than rejected.
   */
  private final EntityInsertionAdapter<RouteLines> __insertionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __deletionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __updateAdapterOfRouteLines;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteLinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteLines = new EntityInsertionAdapter<RouteLines>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `route_lines` (`trip_no`,`sequence`,`lat`,`lon`,`route_id`,`stop_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteLines value) {
        // Numeric fields are bound directly with bindLong and bindDouble; only route_id and
        // stop_id can be null and need bindNull.
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopId());
        }
      }
    };
    this.__deletionAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      public String createQuery() {
        // Only the key pair is bound, so the other fields of the passed entity do not affect which
        // row is deleted.
        return "DELETE FROM `route_lines` WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
      }
    };
    this.__updateAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      public String createQuery() {
        // Binds 1-6 set every column and binds 7-8 pick the row by the entity's own trip_no and
        // sequence. Changing route_id, stop_id or the coordinates updates that row, while changed
        // key values match no existing row. OR ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `route_lines` SET `trip_no` = ?,`sequence` = ?,`lat` = ?,`lon` = ?,`route_id` = ?,`stop_id` = ? WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopId());
        }
        stmt.bindLong(7, value.getTripNo());
        stmt.bindLong(8, value.getSequence());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_lines";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<RouteLines> obj) {
    // Deferred until subscription; the whole list is inserted in one transaction, so a failure
    // partway leaves none of it written.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouteLines.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<RouteLines> routeLines) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row ID per entity, in list order.
          List<Long> _result = __insertionAdapterOfRouteLines.insertAndReturnIdsList(routeLines);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final RouteLines obj) {
    // Runs synchronously and throws if called inside a suspending transaction; the deleted-row
    // count from handle is not returned.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteLines.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteLines obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is dropped, so an update whose key matches no row finishes without error.
      __updateAdapterOfRouteLines.handle(obj);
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
        // Released in finally, after endTransaction, so the shared statement goes back even if the
        // delete throws.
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

  @Override
  public Single<List<RouteLines>> getAll() {
    final String _sql = "SELECT * FROM route_lines";
    // Acquired with no bind arguments when getAll is called; each subscription reruns the query
    // against it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RouteLines>>() {
      @Override
      public List<RouteLines> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once, so the mapping does not depend on the
          // table's column order; a missing column throws.
          final int _cursorIndexOfTripNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_no");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          // Presized to the row count; an empty table gives an empty list rather than null, so the
          // Single still emits.
          final List<RouteLines> _result = new ArrayList<RouteLines>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteLines _item;
            _item = new RouteLines();
            final int _tmpTripNo;
            _tmpTripNo = _cursor.getInt(_cursorIndexOfTripNo);
            _item.setTripNo(_tmpTripNo);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _item.setSequence(_tmpSequence);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpRouteId;
            // route_id and stop_id may be NULL in the table and map to null fields.
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a row fails to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, which keeps it valid
        // for repeated subscriptions.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these columns.
    return Collections.emptyList();
  }
}
