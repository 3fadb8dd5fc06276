/*
 * Concrete database that Room's open helper drives. On first use it creates the LocalPatrolInfo
 * and LocalTrackPoint tables, and on later opens it checks that the stored schema matches the one
 * the code expects. When the file opens, it keeps the open database and starts invalidation
 * tracking on both tables, then forwards create, open and destructive-migration events to
 * registered listeners in list order. The DAO is built once on first request and then shared, and
 * clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.galbedor.patrol.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalPatrolRecordDatabase_Impl extends LocalPatrolRecordDatabase {
  // Set lazily by getRecordDao, and volatile so a thread that skips the lock still sees the fully
  // built DAO.
  private volatile PatrolRecordDao _patrolRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 here equals the one on the @Database annotation, and the helper compares it with
    // the file's stored version to choose between create, migrate or plain open; the two trailing
    // hash strings are the current identity hash and the legacy hash checked against
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must line up with the column list in onValidateSchema, or the next open
        // fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalPatrolInfo` (`offlineRecordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `robotId` INTEGER NOT NULL, `routeId` INTEGER NOT NULL, `taskName` TEXT, `routeName` TEXT, `mileage` TEXT, `duration` TEXT, `patrolMemberList` TEXT, `offlineCreateTime` INTEGER NOT NULL)");
        // Unlike LocalPatrolInfo, the autoincrement key and both id columns here may be null, and
        // submitted has a column default, so inserts that omit it still succeed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalTrackPoint` (`offlinePointId` INTEGER PRIMARY KEY AUTOINCREMENT, `offlineRecordId` INTEGER, `patrolLogId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `accuracy` REAL NOT NULL, `distance` REAL NOT NULL, `locationType` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `submitted` INTEGER NOT NULL DEFAULT false)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under fixed row id 42 so later opens can compare it with the
        // hash given to RoomOpenHelper; OR REPLACE keeps that a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4719dd8af358dbf7b6fe830c7f644425')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both data tables are dropped before listeners hear of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `LocalPatrolInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalTrackPoint`");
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
        // Must be set before the tracker is initialised and before listeners run, so both reach
        // the open database through this instance.
        mDatabase = _db;
        // Starts tracking the two tables named in createInvalidationTracker so observable queries
        // learn of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected columns for each table and compares them with what TableInfo.read
      // finds in the file; the first mismatch returns a failure that names the entity and prints
      // both descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLocalPatrolInfo = new HashMap<String, TableInfo.Column>(11);
        // Arguments are name, type affinity, NOT NULL, position in the primary key (1 for the key,
        // 0 otherwise), default value and a source marker; for example, offlineRecordId is a NOT
        // NULL key at position 1.
        _columnsLocalPatrolInfo.put("offlineRecordId", new TableInfo.Column("offlineRecordId", "INTEGER", true, 1, null, 1));
        _columnsLocalPatrolInfo.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 0, null, 1));
        _columnsLocalPatrolInfo.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, 1));
        _columnsLocalPatrolInfo.put("robotId", new TableInfo.Column("robotId", "INTEGER", true, 0, null, 1));
        _columnsLocalPatrolInfo.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, 1));
        _columnsLocalPatrolInfo.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, 1));
        _columnsLocalPatrolInfo.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0, null, 1));
        _columnsLocalPatrolInfo.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0, null, 1));
        _columnsLocalPatrolInfo.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsLocalPatrolInfo.put("patrolMemberList", new TableInfo.Column("patrolMemberList", "TEXT", false, 0, null, 1));
        _columnsLocalPatrolInfo.put("offlineCreateTime", new TableInfo.Column("offlineCreateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPatrolInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalPatrolInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalPatrolInfo = new TableInfo("LocalPatrolInfo", _columnsLocalPatrolInfo, _foreignKeysLocalPatrolInfo, _indicesLocalPatrolInfo);
        final TableInfo _existingLocalPatrolInfo = TableInfo.read(_db, "LocalPatrolInfo");
        if (!_infoLocalPatrolInfo.equals(_existingLocalPatrolInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalPatrolInfo(com.galbedor.patrol.room.bean.LocalPatrolInfo).\n"
                  + " Expected:\n" + _infoLocalPatrolInfo + "\n"
                  + " Found:\n" + _existingLocalPatrolInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalTrackPoint = new HashMap<String, TableInfo.Column>(11);
        // This key is declared nullable, matching the CREATE statement, where offlinePointId has
        // no NOT NULL.
        _columnsLocalTrackPoint.put("offlinePointId", new TableInfo.Column("offlinePointId", "INTEGER", false, 1, null, 1));
        _columnsLocalTrackPoint.put("offlineRecordId", new TableInfo.Column("offlineRecordId", "INTEGER", false, 0, null, 1));
        _columnsLocalTrackPoint.put("patrolLogId", new TableInfo.Column("patrolLogId", "INTEGER", false, 0, null, 1));
        _columnsLocalTrackPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsLocalTrackPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsLocalTrackPoint.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsLocalTrackPoint.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsLocalTrackPoint.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsLocalTrackPoint.put("locationType", new TableInfo.Column("locationType", "INTEGER", true, 0, null, 1));
        _columnsLocalTrackPoint.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // submitted is the only column with a default, and this default text must match the CREATE
        // statement exactly for equality to hold.
        _columnsLocalTrackPoint.put("submitted", new TableInfo.Column("submitted", "INTEGER", true, 0, "false", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTrackPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTrackPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalTrackPoint = new TableInfo("LocalTrackPoint", _columnsLocalTrackPoint, _foreignKeysLocalTrackPoint, _indicesLocalTrackPoint);
        final TableInfo _existingLocalTrackPoint = TableInfo.read(_db, "LocalTrackPoint");
        if (!_infoLocalTrackPoint.equals(_existingLocalTrackPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalTrackPoint(com.galbedor.patrol.room.bean.LocalTrackPoint).\n"
                  + " Expected:\n" + _infoLocalTrackPoint + "\n"
                  + " Found:\n" + _existingLocalTrackPoint);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4719dd8af358dbf7b6fe830c7f644425", "045d31079cb850d9a1671eebadc1c1c5");
    // Wraps the delegate in a configuration with the file name from the builder, and lets the
    // configured factory create the real SQLite helper so that opening runs the callbacks above.
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables so a write to either notifies observers; no shadow tables or views are
    // involved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalPatrolInfo","LocalTrackPoint");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes and VACUUM below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalPatrolInfo`");
      _db.execSQL("DELETE FROM `LocalTrackPoint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if a delete failed: first a full WAL checkpoint, then VACUUM only
      // when no outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converters PatrolRoomDao reports needing, so Room can check
    // they were supplied when the database was built.
    _typeConvertersMap.put(PatrolRecordDao.class, PatrolRoomDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PatrolRecordDao getRecordDao() {
    // Lock-free fast path once the DAO exists; otherwise the check repeats under the lock, so at
    // most one PatrolRoomDao is created per database.
    if (_patrolRecordDao != null) {
      return _patrolRecordDao;
    } else {
      synchronized(this) {
        if(_patrolRecordDao == null) {
          _patrolRecordDao = new PatrolRoomDao(this);
        }
        return _patrolRecordDao;
      }
    }
  }
}
