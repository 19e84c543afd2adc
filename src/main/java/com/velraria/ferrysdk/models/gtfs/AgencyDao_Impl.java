/*
 * Writes Agency objects to the agency table through three prepared statements, one each for
 * insert, delete and update. insert wraps a batch in a deferred Completable and a single
 * transaction. delete and update run at once on the calling thread, each in its own transaction.
 * Nothing here reads rows back.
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
 * Writes for the agency table.
 */
@SuppressWarnings("unchecked")
public final class AgencyDao_Impl extends AgencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Agency> __insertionAdapterOfAgency;

  private final EntityDeletionOrUpdateAdapter<Agency> __deletionAdapterOfAgency;

  private final EntityDeletionOrUpdateAdapter<Agency> __updateAdapterOfAgency;

  public AgencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row whose agency_id already exists is replaced instead of failing the
    // batch.
    this.__insertionAdapterOfAgency = new EntityInsertionAdapter<Agency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `agency` (`agency_id`,`agency_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agency value) {
        // agencyId defaults to the empty string, but a null would still be bound as NULL rather
        // than throwing here.
        if (value.getAgencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyId());
        }
        if (value.getAgencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgencyName());
        }
      }
    };
    this.__deletionAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `agency` WHERE `agency_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agency value) {
        if (value.getAgencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyId());
        }
      }
    };
    this.__updateAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      public String createQuery() {
        // agency_id is bound both in SET and in WHERE from the same object, so update rewrites the
        // row under its existing key. UPDATE OR ABORT stops the statement on a constraint
        // violation.
        return "UPDATE OR ABORT `agency` SET `agency_id` = ?,`agency_name` = ? WHERE `agency_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agency value) {
        if (value.getAgencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyId());
        }
        if (value.getAgencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgencyName());
        }
        if (value.getAgencyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgencyId());
        }
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed, and each subscription inserts the whole list
   * again.
   */
  @Override
  public Completable insert(final List<Agency> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list. If any row throws, endTransaction runs without
        // setTransactionSuccessful, so every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAgency.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Agency obj) {
    // Blocks the caller until done. The assertion rejects a call made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on agency_id alone. An id with no row deletes nothing and raises no error.
      __deletionAdapterOfAgency.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Agency obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAgency.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists no converter classes, since both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
