/*
 * Implements the ShapeDao writes on Room for the shapes table. The constructor builds an insert
 * adapter, a delete adapter and an update adapter on the given database, and each method runs one
 * of them inside a transaction. Rows are matched by the pair of shape_id and shape_pt_sequence,
 * never by shape_id alone. insert waits until its Completable is subscribed, while delete and
 * update act at once on the calling thread.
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
 * Writes for the shapes table.
 */
@SuppressWarnings("unchecked")
public final class ShapeDao_Impl extends ShapeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shape> __insertionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __deletionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __updateAdapterOfShape;

  public ShapeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShape = new EntityInsertionAdapter<Shape>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a point with the same shape id and sequence overwrites the
        // stored one instead of failing the batch.
        return "INSERT OR REPLACE INTO `shapes` (`shape_id`,`shape_pt_lat`,`shape_pt_lon`,`shape_pt_sequence`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shape value) {
        if (value.getShapeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeId());
        }
        // Coordinates and sequence are primitives, so they are bound without a null check.
        stmt.bindDouble(2, value.getShapePtLat());
        stmt.bindDouble(3, value.getShapePtLon());
        stmt.bindLong(4, value.getShapePtSequence());
      }
    };
    this.__deletionAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      public String createQuery() {
        // Both key parts are needed to hit a single point, since one sequence number is used by a
        // point of every shape.
        return "DELETE FROM `shapes` WHERE `shape_id` = ? AND `shape_pt_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shape value) {
        if (value.getShapeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeId());
        }
        stmt.bindLong(2, value.getShapePtSequence());
      }
    };
    this.__updateAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `shapes` SET `shape_id` = ?,`shape_pt_lat` = ?,`shape_pt_lon` = ?,`shape_pt_sequence` = ? WHERE `shape_id` = ? AND `shape_pt_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shape value) {
        if (value.getShapeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeId());
        }
        stmt.bindDouble(2, value.getShapePtLat());
        stmt.bindDouble(3, value.getShapePtLon());
        stmt.bindLong(4, value.getShapePtSequence());
        // Indexes 5 and 6 repeat the key for the WHERE clause, so an update only rewrites lat and
        // lon of an existing point and never moves it to another key.
        if (value.getShapeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShapeId());
        }
        stmt.bindLong(6, value.getShapePtSequence());
      }
    };
  }

  /**
   * Writes all points in one transaction, so one failing row rolls back the whole list. Nothing
   * runs until the Completable is subscribed.
   */
  @Override
  public Completable insert(final List<Shape> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShape.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes one shape point, matched by its key pair, in a transaction of its own on the calling
   * thread.
   */
  @Override
  public void delete(final Shape obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShape.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shape obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShape.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
