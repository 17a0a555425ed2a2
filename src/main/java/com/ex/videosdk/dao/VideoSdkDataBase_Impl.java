/*
 * Defines and manages the SQLite schema for two Room tables, one for per-user video progress rows
 * and one for search history. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop, validate and open the schema at version 5. It then hands that callback to the
 * configured SQLite helper factory. createInvalidationTracker registers both tables so observers
 * can be told of changes, and clearAllTables empties both in one transaction. The two DAO getters
 * build their implementations lazily on first call and pass this database to them, so all DAOs
 * share one connection and transaction state.
 */
package com.ex.videosdk.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoSdkDataBase_Impl extends VideoSdkDataBase {
  // Set once by getVideoDao. It is volatile so the getter's unsynchronized first read sees a fully
  // constructed instance published by another thread.
  private volatile VideoDao _videoDao;

  private volatile VideoSearchHistoryDao _videoSearchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 given to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating or recreating the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInformDaoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `currentTime` INTEGER NOT NULL, `episodesNo` INTEGER NOT NULL, `extend` TEXT NOT NULL)");
        // Because this index is unique, each (videoId, episodesNo, userId) triple can appear in at
        // most one row, and a second insert with the same triple hits the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uni_videoId` ON `VideoInformDaoEntity` (`videoId`, `episodesNo`, `userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSearchHistoryDaoEntity` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchName` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which is the same string passed as the first hash
        // argument when this delegate is constructed. A later open reads this row and compares the
        // two values.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b17ab2d5b2e221a3651fc8ddd2e226c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and their index goes with them.
        // room_master_table is kept, and registered callbacks are then told a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `VideoInformDaoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoSearchHistoryDaoEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before
        // callbacks run, so work they start through this database uses the connection just opened.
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
        // Runs before any migration step and removes FTS sync triggers through the library helper.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation builds the expected TableInfo for each table, reads the actual one with
        // TableInfo.read, and returns a failure naming the first table that differs. In each
        // Column, true means NOT NULL, and 1 marks the first primary-key column while 0 marks a
        // non-key column.
        final HashMap<String, TableInfo.Column> _columnsVideoInformDaoEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsVideoInformDaoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("episodesNo", new TableInfo.Column("episodesNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("extend", new TableInfo.Column("extend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInformDaoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoInformDaoEntity = new HashSet<TableInfo.Index>(1);
        // Index equality includes column order, so the expected order videoId, episodesNo, userId
        // must match the CREATE INDEX statement above.
        _indicesVideoInformDaoEntity.add(new TableInfo.Index("uni_videoId", true, Arrays.asList("videoId", "episodesNo", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoVideoInformDaoEntity = new TableInfo("VideoInformDaoEntity", _columnsVideoInformDaoEntity, _foreignKeysVideoInformDaoEntity, _indicesVideoInformDaoEntity);
        final TableInfo _existingVideoInformDaoEntity = TableInfo.read(_db, "VideoInformDaoEntity");
        if (! _infoVideoInformDaoEntity.equals(_existingVideoInformDaoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoInformDaoEntity(com.ex.videosdk.dao.VideoInformDaoEntity).\n"
                  + " Expected:\n" + _infoVideoInformDaoEntity + "\n"
                  + " Found:\n" + _existingVideoInformDaoEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoSearchHistoryDaoEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsVideoSearchHistoryDaoEntity.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSearchHistoryDaoEntity.put("searchName", new TableInfo.Column("searchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoSearchHistoryDaoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoSearchHistoryDaoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoSearchHistoryDaoEntity = new TableInfo("VideoSearchHistoryDaoEntity", _columnsVideoSearchHistoryDaoEntity, _foreignKeysVideoSearchHistoryDaoEntity, _indicesVideoSearchHistoryDaoEntity);
        final TableInfo _existingVideoSearchHistoryDaoEntity = TableInfo.read(_db, "VideoSearchHistoryDaoEntity");
        if (! _infoVideoSearchHistoryDaoEntity.equals(_existingVideoSearchHistoryDaoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoSearchHistoryDaoEntity(com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity).\n"
                  + " Expected:\n" + _infoVideoSearchHistoryDaoEntity + "\n"
                  + " Found:\n" + _existingVideoSearchHistoryDaoEntity);
        }
        // Validation succeeds only when both tables matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b17ab2d5b2e221a3651fc8ddd2e226c", "30fb0f47cacb6185b5d886c9539596fd");
    // The helper is built with the configured context and name, uses the callback above for
    // lifecycle events, and is created by the factory supplied in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker observes
    // only the two entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoInformDaoEntity","VideoSearchHistoryDaoEntity");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so it is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or, on failure,
      // neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoInformDaoEntity`");
      _db.execSQL("DELETE FROM `VideoSearchHistoryDaoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL WAL checkpoint is run. VACUUM runs only when no outer
      // transaction is still open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes its implementation needs.
    // VideoSearchHistoryDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoSearchHistoryDao.class, VideoSearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist, so an upgrade path has to come from migrations supplied elsewhere
    // in the configuration.
    return new ArrayList<Migration>();
  }

  @Override
  public VideoDao getVideoDao() {
    // Double-checked locking. The fast path skips the lock once the field is set, and the re-check
    // inside the lock keeps two threads from each creating an instance.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public VideoSearchHistoryDao getVideoSearchHistoryDao() {
    if (_videoSearchHistoryDao != null) {
      return _videoSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_videoSearchHistoryDao == null) {
          _videoSearchHistoryDao = new VideoSearchHistoryDao_Impl(this);
        }
        return _videoSearchHistoryDao;
      }
    }
  }
}
