/*
 * Backs the Room database: it creates and checks the LocalVisitRecord table, tracks writes to it,
 * clears it, and builds the DAO. createOpenHelper wires a RoomOpenHelper delegate whose
 * createAllTables, onValidateSchema and identity hash must all describe the same schema, because
 * Room runs them when the file is first created or later opened. onOpen stores the open database
 * and starts the invalidation tracker. getRecordDao lazily builds one LocalVisitRecordDaoImpl that
 * every caller shares.
 */
package com.galbedor.visit.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalPatrolRecordDatabase_Impl extends LocalPatrolRecordDatabase {
  // Written once under the lock in getRecordDao; volatile so the unlocked first read sees a fully
  // built DAO.
  private volatile LocalVisitRecordDao _localVisitRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate must equal the @Database version. On open, RoomOpenHelper
    // compares the hash stored in room_master_table with the first hash passed after the delegate,
    // and refuses to open a file whose hash differs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here must agree in type, NOT NULL flag, primary key position and default
        // text with the entries in onValidateSchema. A mismatch makes validation fail on the next
        // open. AUTOINCREMENT on offlineRecordId means inserted rows get ids that are never
        // reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalVisitRecord` (`offlineRecordId` INTEGER PRIMARY KEY AUTOINCREMENT, `offlineLastUpdateTime` INTEGER NOT NULL, `offlineCreateTime` INTEGER NOT NULL, `offline` INTEGER NOT NULL DEFAULT false, `continueEdit` INTEGER NOT NULL DEFAULT false, `againVisit` INTEGER NOT NULL, `deptId` INTEGER, `deptName` TEXT, `executorName` TEXT, `executorType` INTEGER NOT NULL, `executorUserId` INTEGER, `jobEvaluation` TEXT, `latitude` TEXT, `location` TEXT, `longitude` TEXT, `objectPhotoFileUrl` TEXT, `objectPhotoFileId` INTEGER, `roomPhotoFileUrl` TEXT, `roomPhotoFileId` INTEGER, `videoFileUrl` TEXT, `visitLogId` INTEGER, `visitLogPsExt` TEXT, `visitLogSnapshot` TEXT, `visitMode` INTEGER NOT NULL, `visitTime` TEXT, `workPhotoFileUrl` TEXT, `workPhotoFileId` INTEGER, `opinionLabelRelList` TEXT, `policeVisitLogList` TEXT, `visitLogLabelRelList` TEXT, `content` TEXT, `taskId` INTEGER, `robotId` INTEGER, `taskTitle` TEXT, `taskEndTime` TEXT, `targetId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one hash row, however often table
        // creation runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75b664808e28b528756d0fc7233215a9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the schema is thrown away instead of migrated; registered callbacks are told
        // so they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `LocalVisitRecord`");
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
            // Runs after createAllTables on a brand-new file, so callbacks can seed data into the
            // table that now exists.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts, because the tracker and later queries
        // read it.
        mDatabase = _db;
        // Sets up the triggers that let LocalVisitRecord writes notify observers such as Rx
        // queries.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before migration steps change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 36 matches the column count. The Column arguments are name, type, notNull,
        // primary key position (1 only for offlineRecordId) and default text. "false" for offline
        // and continueEdit must match the DDL default exactly.
        final HashMap<String, TableInfo.Column> _columnsLocalVisitRecord = new HashMap<String, TableInfo.Column>(36);
        _columnsLocalVisitRecord.put("offlineRecordId", new TableInfo.Column("offlineRecordId", "INTEGER", false, 1, null, 1));
        _columnsLocalVisitRecord.put("offlineLastUpdateTime", new TableInfo.Column("offlineLastUpdateTime", "INTEGER", true, 0, null, 1));
        _columnsLocalVisitRecord.put("offlineCreateTime", new TableInfo.Column("offlineCreateTime", "INTEGER", true, 0, null, 1));
        _columnsLocalVisitRecord.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0, "false", 1));
        _columnsLocalVisitRecord.put("continueEdit", new TableInfo.Column("continueEdit", "INTEGER", true, 0, "false", 1));
        _columnsLocalVisitRecord.put("againVisit", new TableInfo.Column("againVisit", "INTEGER", true, 0, null, 1));
        _columnsLocalVisitRecord.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("executorName", new TableInfo.Column("executorName", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("executorType", new TableInfo.Column("executorType", "INTEGER", true, 0, null, 1));
        _columnsLocalVisitRecord.put("executorUserId", new TableInfo.Column("executorUserId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("jobEvaluation", new TableInfo.Column("jobEvaluation", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("objectPhotoFileUrl", new TableInfo.Column("objectPhotoFileUrl", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("objectPhotoFileId", new TableInfo.Column("objectPhotoFileId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("roomPhotoFileUrl", new TableInfo.Column("roomPhotoFileUrl", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("roomPhotoFileId", new TableInfo.Column("roomPhotoFileId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("videoFileUrl", new TableInfo.Column("videoFileUrl", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("visitLogId", new TableInfo.Column("visitLogId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("visitLogPsExt", new TableInfo.Column("visitLogPsExt", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("visitLogSnapshot", new TableInfo.Column("visitLogSnapshot", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("visitMode", new TableInfo.Column("visitMode", "INTEGER", true, 0, null, 1));
        _columnsLocalVisitRecord.put("visitTime", new TableInfo.Column("visitTime", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("workPhotoFileUrl", new TableInfo.Column("workPhotoFileUrl", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("workPhotoFileId", new TableInfo.Column("workPhotoFileId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("opinionLabelRelList", new TableInfo.Column("opinionLabelRelList", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("policeVisitLogList", new TableInfo.Column("policeVisitLogList", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("visitLogLabelRelList", new TableInfo.Column("visitLogLabelRelList", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("robotId", new TableInfo.Column("robotId", "INTEGER", false, 0, null, 1));
        _columnsLocalVisitRecord.put("taskTitle", new TableInfo.Column("taskTitle", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("taskEndTime", new TableInfo.Column("taskEndTime", "TEXT", false, 0, null, 1));
        _columnsLocalVisitRecord.put("targetId", new TableInfo.Column("targetId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalVisitRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalVisitRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalVisitRecord = new TableInfo("LocalVisitRecord", _columnsLocalVisitRecord, _foreignKeysLocalVisitRecord, _indicesLocalVisitRecord);
        // Reads the table's real columns, foreign keys and indices from the file so they can be
        // compared as a whole with the expected description.
        final TableInfo _existingLocalVisitRecord = TableInfo.read(_db, "LocalVisitRecord");
        if (!_infoLocalVisitRecord.equals(_existingLocalVisitRecord)) {
          // An invalid result carries both schemas in its message; RoomOpenHelper then stops the
          // open with that text.
          return new RoomOpenHelper.ValidationResult(false, "LocalVisitRecord(com.galbedor.visit.room.entity.LocalVisitRecord).\n"
                  + " Expected:\n" + _infoLocalVisitRecord + "\n"
                  + " Found:\n" + _existingLocalVisitRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "75b664808e28b528756d0fc7233215a9", "68a5e720c03d187b04d3306543ffeda6");
    // The helper gets the name given to the builder, "localVisitRecord.db", with the open callback
    // above attached. The factory in the configuration decides which SQLite implementation is
    // used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only the LocalVisitRecord table is watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalVisitRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalVisitRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they happen even when the delete fails.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller holds an outer one, the space is
      // left unreclaimed instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalVisitRecordDao getRecordDao() {
    if (_localVisitRecordDao != null) {
      return _localVisitRecordDao;
    } else {
      // Second null check under the lock: two threads that both saw null still create only one
      // DAO.
      synchronized(this) {
        if(_localVisitRecordDao == null) {
          _localVisitRecordDao = new LocalVisitRecordDaoImpl(this);
        }
        return _localVisitRecordDao;
      }
    }
  }

  // room-runtime 2.2.5 declares no getRequiredTypeConverters, so this overrides nothing there.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalVisitRecordDao.class, LocalVisitRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
