/*
 * Implements RoutesDao on Room for the routes table. The constructor prepares an insertion
 * adapter, a deletion adapter, an update adapter and a shared delete-all statement, all against
 * the given database. Each write runs one of these inside a transaction. The methods returning
 * Completable or Single keep their work in a Callable, so nothing happens until subscription,
 * while delete and update run at once on the calling thread. The two reads bind their arguments
 * when called, then turn each cursor row into a new Route, checking each nullable column for null.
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

/**
 * Room data access for the routes table.
 */
@SuppressWarnings("unchecked")
public final class RoutesDao_Impl extends RoutesDao {
  /**
   * The database that every adapter and statement is tied to; every transaction in this class
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes Route rows with INSERT OR REPLACE, so a route whose id is already stored replaces the
   * old row instead of failing.
   */
  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `routes` (`id`,`route_short_name`,`route_long_name`,`route_type`,`route_color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // A null string has to go through bindNull, since bindString does not accept null; the
        // same check repeats for every text column.
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getRouteShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteShortName());
        }
        if (value.getRouteLongName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteLongName());
        }
        // routeType is a primitive int, so it needs no null check and is bound directly as a long.
        stmt.bindLong(4, value.getRouteType());
        if (value.getRouteColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteColor());
        }
      }
    };
    // Deletes by primary key alone; the other fields of the Route passed in play no part.
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `routes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint failure; a Route whose id matches no
    // stored row changes nothing and raises no error.
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `routes` SET `id` = ?,`route_short_name` = ?,`route_long_name` = ?,`route_type` = ?,`route_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getRouteShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteShortName());
        }
        if (value.getRouteLongName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteLongName());
        }
        stmt.bindLong(4, value.getRouteType());
        if (value.getRouteColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteColor());
        }
        // Index 6 fills the WHERE id with the same id bound at index 1, so an update rewrites the
        // other columns but never moves a row to a new id.
        if (value.getRouteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRouteId());
        }
      }
    };
    // Compiled once and reused by deleteAll through acquire and release, instead of being prepared
    // on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so if any row fails none are kept. An empty list
   * commits without writing any row.
   */
  @Override
  public Completable insert(final List<Route> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction opens inside call, so it runs on whichever thread subscribes, once for
        // each subscription.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoute.insert(obj);
          // Marking success before endTransaction is what commits; an exception skips this line
          // and the finally block rolls everything back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs at once on the calling thread, unlike the Rx methods; the Room assert before the
   * transaction throws when called inside a suspending transaction.
   */
  @Override
  public void delete(final Route obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoute.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same steps as delete but with the update adapter; the changed-row count that handle returns is
   * not passed on.
   */
  @Override
  public void update(final Route obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoute.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like insert, but the Single emits one SQLite rowid per route, in list order, once the whole
   * list has been committed together.
   */
  @Override
  public Single<List<Long>> insertAll(final List<Route> routes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(routes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it is freed for the next call even if the delete throws.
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
   * The query is acquired when getAll is called, not on subscribe, and is released only in the
   * Callable's finalize. The same Single can therefore be subscribed again and reruns the query
   * each time.
   */
  @Override
  public Single<List<Route>> getAll() {
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index by name once, before the loop. A missing column throws
          // here, so the mapping never depends on the column order of SELECT *.
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          // Sized by the row count; an empty table yields an empty list, not an error.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            // No null check here because the field is a primitive int, unlike the string columns
            // around it.
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping throws, so no cursor is left open.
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
   * Uses the same mapping as getAll but keeps only rows whose route_type equals the argument. For
   * example, 4 returns just the routes stored with 4, and a type no row has gives an empty list
   * rather than an error.
   */
  @Override
  public Single<List<Route>> getRoutesForType(final int routeType) {
    final String _sql = "SELECT * FROM routes WHERE route_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the value when the method is called; SQLite placeholder indexes start at 1.
    _statement.bindLong(_argIndex, routeType);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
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
   * Reports that no type converters are needed, since every column maps directly to a String or an
   * int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
