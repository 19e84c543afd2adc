/*
 * Stores CalendarDates rows in the calendar_dates table through a RoomDatabase, and identifies a
 * row by service_id, exception_type and date together. The constructor prepares the insert,
 * delete, update and delete-all statements once. Each public write runs them inside a transaction
 * that commits only after setTransactionSuccessful, so any exception rolls the batch back. insert,
 * insertAll and deleteAll return RxJava types that do nothing until subscribed, while delete and
 * update run at once on the calling thread.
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
public final class CalendarDatesDao_Impl extends CalendarDatesDao {
  private final RoomDatabase __db;

  /**
   * Reuses one compiled INSERT OR REPLACE statement, so inserting a row whose three key values
   * already exist replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<CalendarDates> __insertionAdapterOfCalendarDates;

  private final EntityDeletionOrUpdateAdapter<CalendarDates> __deletionAdapterOfCalendarDates;

  private final EntityDeletionOrUpdateAdapter<CalendarDates> __updateAdapterOfCalendarDates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarDatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarDates = new EntityInsertionAdapter<CalendarDates>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_dates` (`service_id`,`exception_type`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    // Matches a row on all three columns, so every field of the entity must equal the stored row;
    // because SQL equality with NULL is never true, an entity with a null service_id or date
    // deletes nothing.
    this.__deletionAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calendar_dates` WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    // Placeholders 1-3 set the new values and 4-6 locate the row, and both groups are bound from
    // the same entity, so the row is found by its current values and rewritten with them; UPDATE
    // OR ABORT stops the statement on a constraint conflict.
    this.__updateAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `calendar_dates` SET `service_id` = ?,`exception_type` = ?,`date` = ? WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServiceId());
        }
        stmt.bindLong(5, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_dates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<CalendarDates> obj) {
    // Deferred: the batch is written only when the Completable is subscribed, on the subscribing
    // thread, and an empty list commits an empty transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDates.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<CalendarDates> calendarDates) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row ID per entity, in the order of the input list.
          List<Long> _result = __insertionAdapterOfCalendarDates.insertAndReturnIdsList(calendarDates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final CalendarDates obj) {
    // Runs synchronously on the caller's thread and throws if called inside a suspending
    // transaction; the deleted-row count from handle is discarded.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalendarDates.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CalendarDates obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalendarDates.handle(obj);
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
        // The statement is released in the finally block after the transaction ends, so it returns
        // to the shared pool even when the delete throws.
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
  public Single<List<CalendarDates>> getAll() {
    final String _sql = "SELECT * FROM calendar_dates";
    // Acquired with zero bind arguments when getAll is called, not on subscription; each
    // subscription runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CalendarDates>>() {
      @Override
      public List<CalendarDates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop; a missing column makes
          // getColumnIndexOrThrow throw instead of reading a wrong index.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfExceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Presized to the row count; an empty table yields an empty list, never null, so the
          // Single always emits a value.
          final List<CalendarDates> _result = new ArrayList<CalendarDates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarDates _item;
            _item = new CalendarDates();
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final int _tmpExceptionType;
            _tmpExceptionType = _cursor.getInt(_cursorIndexOfExceptionType);
            _item.setExceptionType(_tmpExceptionType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        // The pooled query is returned only when this callable is finalized, because the same
        // statement must stay valid for every later subscription.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
