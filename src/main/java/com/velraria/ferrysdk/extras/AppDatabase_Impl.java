/*
 * Room's implementation of AppDatabase. createOpenHelper supplies the SQL that builds and drops
 * the ten tables and the hooks that run on open. createInvalidationTracker names those tables so
 * that observed queries rerun when they change. Each DAO getter builds its DAO on the first call
 * under the database's lock and returns that instance afterwards. clearAllTables empties every
 * table in one transaction and then compacts the file.
 */
package com.velraria.ferrysdk.extras;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velraria.ferrysdk.models.gtfs.AgencyDao;
import com.velraria.ferrysdk.models.gtfs.AgencyDao_Impl;
import com.velraria.ferrysdk.models.gtfs.CalendarDao;
import com.velraria.ferrysdk.models.gtfs.CalendarDao_Impl;
import com.velraria.ferrysdk.models.gtfs.CalendarDatesDao;
import com.velraria.ferrysdk.models.gtfs.CalendarDatesDao_Impl;
import com.velraria.ferrysdk.models.gtfs.GeneralDao;
import com.velraria.ferrysdk.models.gtfs.GeneralDao_Impl;
import com.velraria.ferrysdk.models.gtfs.RoutesDao;
import com.velraria.ferrysdk.models.gtfs.RoutesDao_Impl;
import com.velraria.ferrysdk.models.gtfs.ShapeDao;
import com.velraria.ferrysdk.models.gtfs.ShapeDao_Impl;
import com.velraria.ferrysdk.models.gtfs.StopDao;
import com.velraria.ferrysdk.models.gtfs.StopDao_Impl;
import com.velraria.ferrysdk.models.gtfs.StopTimesDao;
import com.velraria.ferrysdk.models.gtfs.StopTimesDao_Impl;
import com.velraria.ferrysdk.models.gtfs.TripDao;
import com.velraria.ferrysdk.models.gtfs.TripDao_Impl;
import com.velraria.ferrysdk.models.gtfs.TripUpdateDAO;
import com.velraria.ferrysdk.models.gtfs.TripUpdateDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so a thread that reads it as non-null outside the lock also sees
  // the fully built DAO. The field stays null until its getter first runs.
  private volatile StopDao _stopDao;

  private volatile CalendarDatesDao _calendarDatesDao;

  private volatile RoutesDao _routeDao;

  private volatile ShapeDao _shapeDao;

  private volatile StopTimesDao _stopTimeDao;

  private volatile TripDao _tripDao;

  private volatile AgencyDao _agencyDao;

  private volatile CalendarDao _calendarDao;

  private volatile GeneralDao _generalDao;

  private volatile TripUpdateDAO _tripUpdateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. RoomOpenHelper compares it with the
    // file's stored version to decide whether to create, migrate or just open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stops` (`id` TEXT NOT NULL, `code` TEXT, `lat` REAL, `lon` REAL, `name` TEXT, PRIMARY KEY(`id`))");
        // stop_sequence is part of the key, so a trip can list the same stop at two positions, for
        // example (T1, S5, 1) and (T1, S5, 9).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stop_times` (`trip_id` TEXT NOT NULL, `arrival_time` TEXT, `departure_time` TEXT, `stop_id` TEXT NOT NULL, `stop_sequence` INTEGER NOT NULL, `stop_headsign` TEXT, `pickup_type` TEXT, `drop_off_type` TEXT, `timepoint` TEXT, PRIMARY KEY(`trip_id`, `stop_id`, `stop_sequence`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`id` TEXT NOT NULL, `route_id` TEXT, `service_id` TEXT, `trip_headsign` TEXT, `direction_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` TEXT NOT NULL, `route_short_name` TEXT, `route_long_name` TEXT, `route_type` INTEGER NOT NULL, `route_color` TEXT, PRIMARY KEY(`id`))");
        // The seven weekday columns are integers. start_date and end_date are stored as text, so
        // any comparison on them in SQL is a string comparison.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`service_id` TEXT NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`service_id`))");
        // exception_type is part of the key, so one service and date can hold one row for each
        // exception type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_dates` (`service_id` TEXT NOT NULL, `exception_type` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`service_id`, `exception_type`, `date`))");
        // Keyed by shape and point sequence, so one shape cannot have two points with the same
        // sequence number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shapes` (`shape_id` TEXT NOT NULL, `shape_pt_lat` REAL NOT NULL, `shape_pt_lon` REAL NOT NULL, `shape_pt_sequence` INTEGER NOT NULL, PRIMARY KEY(`shape_id`, `shape_pt_sequence`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agency` (`agency_id` TEXT NOT NULL, `agency_name` TEXT, PRIMARY KEY(`agency_id`))");
        // Each row is one ordered point of a drawn line, keyed by trip_no and sequence. route_id
        // and stop_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_lines` (`trip_no` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `route_id` TEXT, `stop_id` TEXT, PRIMARY KEY(`trip_no`, `sequence`))");
        // Holds one row per trip and stop sequence. The times are integer columns, and the _text
        // columns carry string forms beside them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_updates` (`trip_id` TEXT NOT NULL, `vessel_id` TEXT, `stop_sequence` INTEGER NOT NULL, `arrival_time` INTEGER NOT NULL, `departure_time` INTEGER NOT NULL, `departure_time_text` TEXT, `arrival_time_text` TEXT, `trip_cancelled` INTEGER NOT NULL, `original_trip_id` TEXT, `tu_route_id` TEXT, `tu_stop_id` TEXT, `tu_last_stop` INTEGER NOT NULL, `assist_trip` INTEGER NOT NULL, `tu_last_stop_id` TEXT, PRIMARY KEY(`trip_id`, `stop_sequence`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads back the fixed row with id 42 on open. The hash stored there must equal the
        // identity hash given to RoomOpenHelper, or opening fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '882de95e5b454af2513416a3d573e707')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stops`");
        _db.execSQL("DROP TABLE IF EXISTS `stop_times`");
        _db.execSQL("DROP TABLE IF EXISTS `trips`");
        _db.execSQL("DROP TABLE IF EXISTS `routes`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_dates`");
        _db.execSQL("DROP TABLE IF EXISTS `shapes`");
        _db.execSQL("DROP TABLE IF EXISTS `agency`");
        _db.execSQL("DROP TABLE IF EXISTS `route_lines`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_updates`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run. A callback
        // that queries in onOpen therefore uses this connection, and its writes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration alters the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "882de95e5b454af2513416a3d573e707", "882de95e5b454af2513416a3d573e707");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from the factory in the builder's configuration. This method only
    // supplies the database name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all ten tables, so a write to any of them notifies the observers of queries that read
    // it.
    return new InvalidationTracker(this, "stops", "stop_times", "trips", "routes", "calendar", "calendar_dates", "shapes", "agency", "route_lines", "trip_updates");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, because the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    // Getting the writable database here first runs table creation or migration if the file is new
    // or older.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The ten deletes commit together. If one of them throws, setTransactionSuccessful is never
      // reached and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stops`");
      _db.execSQL("DELETE FROM `stop_times`");
      _db.execSQL("DELETE FROM `trips`");
      _db.execSQL("DELETE FROM `routes`");
      _db.execSQL("DELETE FROM `calendar`");
      _db.execSQL("DELETE FROM `calendar_dates`");
      _db.execSQL("DELETE FROM `shapes`");
      _db.execSQL("DELETE FROM `agency`");
      _db.execSQL("DELETE FROM `route_lines`");
      _db.execSQL("DELETE FROM `trip_updates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens after the transaction ends, even on failure. A full WAL
      // checkpoint writes the log back into the main file, and VACUUM then shrinks the file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes its implementation needs. This lets
    // Room check, when the database is built, that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StopDao.class, StopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDatesDao.class, CalendarDatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutesDao.class, RoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShapeDao.class, ShapeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopTimesDao.class, StopTimesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDao.class, TripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgencyDao.class, AgencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeneralDao.class, GeneralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripUpdateDAO.class, TripUpdateDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StopDao stopDao() {
    // Double-checked locking: after the first call, the unlocked read serves every later call. The
    // locked recheck stops two threads that both saw null from building two DAOs.
    if (_stopDao != null) {
      return _stopDao;
    } else {
      // Locks on the database object, the same monitor that every DAO getter here uses, so first
      // calls to different getters also wait on each other.
      synchronized(this) {
        if(_stopDao == null) {
          _stopDao = new StopDao_Impl(this);
        }
        return _stopDao;
      }
    }
  }

  @Override
  public CalendarDatesDao calendarDatesDao() {
    if (_calendarDatesDao != null) {
      return _calendarDatesDao;
    } else {
      synchronized(this) {
        if(_calendarDatesDao == null) {
          _calendarDatesDao = new CalendarDatesDao_Impl(this);
        }
        return _calendarDatesDao;
      }
    }
  }

  @Override
  public RoutesDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RoutesDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  @Override
  public ShapeDao shapeDao() {
    if (_shapeDao != null) {
      return _shapeDao;
    } else {
      synchronized(this) {
        if(_shapeDao == null) {
          _shapeDao = new ShapeDao_Impl(this);
        }
        return _shapeDao;
      }
    }
  }

  @Override
  public StopTimesDao stopTimeDao() {
    if (_stopTimeDao != null) {
      return _stopTimeDao;
    } else {
      synchronized(this) {
        if(_stopTimeDao == null) {
          _stopTimeDao = new StopTimesDao_Impl(this);
        }
        return _stopTimeDao;
      }
    }
  }

  @Override
  public TripDao tripDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDao_Impl(this);
        }
        return _tripDao;
      }
    }
  }

  @Override
  public AgencyDao agencyDao() {
    if (_agencyDao != null) {
      return _agencyDao;
    } else {
      synchronized(this) {
        if(_agencyDao == null) {
          _agencyDao = new AgencyDao_Impl(this);
        }
        return _agencyDao;
      }
    }
  }

  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public GeneralDao generalDao() {
    if (_generalDao != null) {
      return _generalDao;
    } else {
      synchronized(this) {
        if(_generalDao == null) {
          _generalDao = new GeneralDao_Impl(this);
        }
        return _generalDao;
      }
    }
  }

  @Override
  public TripUpdateDAO tripUpdateDao() {
    // Same double-checked pattern as stopDao, and every getter in this class follows it.
    if (_tripUpdateDao != null) {
      return _tripUpdateDao;
    } else {
      synchronized(this) {
        if(_tripUpdateDao == null) {
          _tripUpdateDao = new TripUpdateDAO_Impl(this);
        }
        return _tripUpdateDao;
      }
    }
  }
}
