/*
 * Writes Calendar rows to the calendar table, keyed by service_id, with one prepared statement
 * each for insert, delete and update. A batch insert is deferred into a Completable and runs in
 * one transaction when subscribed. delete and update run immediately on the calling thread, each
 * in its own transaction. The seven weekday ints and the two date strings are stored exactly as
 * given, and getServiceIds later compares those values.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes for the calendar table.
 */
@SuppressWarnings("unchecked")
public final class CalendarDao_Impl extends CalendarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  private final EntityDeletionOrUpdateAdapter<Calendar> __deletionAdapterOfCalendar;

  private final EntityDeletionOrUpdateAdapter<Calendar> __updateAdapterOfCalendar;

  public CalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(__db) {
      @Override
      public String createQuery() {
        // Ten columns in this order. bind must fill placeholders 1 to 10 in the same order, so
        // adding a field to Calendar means changing both.
        return "INSERT OR REPLACE INTO `calendar` (`service_id`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        // The weekday flags are primitive ints, bound as SQLite integers without null checks. A
        // flag missing from the source JSON arrives as 0.
        stmt.bindLong(2, value.getMonday());
        stmt.bindLong(3, value.getTuesday());
        stmt.bindLong(4, value.getWednesday());
        stmt.bindLong(5, value.getThursday());
        stmt.bindLong(6, value.getFriday());
        stmt.bindLong(7, value.getSaturday());
        stmt.bindLong(8, value.getSunday());
        // The dates go in as text, so keeping them yyyyMMdd keeps the start_date/end_date range
        // test in getServiceIds correct.
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDate());
        }
      }
    };
    this.__deletionAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; every other field of the object is ignored.
        return "DELETE FROM `calendar` WHERE `service_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
      }
    };
    this.__updateAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values, then service_id again for WHERE. Both come from the
        // same object, so update cannot move a row to a new key.
        return "UPDATE OR ABORT `calendar` SET `service_id` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`start_date` = ?,`end_date` = ? WHERE `service_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getMonday());
        stmt.bindLong(3, value.getTuesday());
        stmt.bindLong(4, value.getWednesday());
        stmt.bindLong(5, value.getThursday());
        stmt.bindLong(6, value.getFriday());
        stmt.bindLong(7, value.getSaturday());
        stmt.bindLong(8, value.getSunday());
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDate());
        }
        // Placeholder 11 repeats the key, and the row is found by it.
        if (value.getServiceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceId());
        }
      }
    };
  }

  @Override
  public Completable insert(final List<Calendar> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Every row of the list commits together, or none does if any insert throws before
        // setTransactionSuccessful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendar.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Calendar obj) {
    // Runs synchronously. The assertion rejects a call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalendar.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Calendar obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A service_id with no matching row updates nothing, and no error is raised.
      __updateAdapterOfCalendar.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists no converter classes, because every column is a string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
