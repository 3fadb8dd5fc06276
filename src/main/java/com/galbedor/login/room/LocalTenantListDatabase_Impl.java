/*
 * Concrete Room database for TenantListDB. createOpenHelper supplies the callbacks Room runs when
 * the file is created, opened, migrated or checked, including the table definition used both for
 * creation and for schema validation. createInvalidationTracker names the table whose changes
 * observers hear about, clearAllTables empties it, and getRecordDao hands out one shared TenantDao
 * built on first use. The CREATE TABLE statement and the column map in onValidateSchema describe
 * the same schema and must change together with the entity and the version number.
 */
package com.galbedor.login.room;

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

public final class LocalTenantListDatabase_Impl extends LocalTenantListDatabase {
  private volatile TenantDao _recordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the @Database version, and the first hash passed at the end is the same
    // string written into room_master_table, which Room compares with the stored value on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a nullable INTEGER primary key, so SQLite assigns a row id when it is null;
        // tenantType is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TenantListDB` (`id` INTEGER, `contact` TEXT, `contactNumber` TEXT, `countyId` TEXT, `createTime` TEXT, `createUserId` INTEGER, `mobile` TEXT, `ptenantName` TEXT, `realname` TEXT, `shortName` TEXT, `tenantName` TEXT, `tenantNo` TEXT, `tenantType` INTEGER NOT NULL, `username` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cfdc4b65105f04336aaf1d5d005bc87')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; only the data table is dropped, and then each registered
        // callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `TenantListDB`");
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
        // mDatabase and the invalidation tracker are set before the user callbacks run, so both
        // are in place when those callbacks execute.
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
        // Runs before a migration and removes full-text search sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTenantListDB = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, SQL type, not-null flag, primary key position (1 for id, 0
        // elsewhere) and default value; tenantType alone is marked not null, matching the CREATE
        // statement.
        _columnsTenantListDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTenantListDB.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("countyId", new TableInfo.Column("countyId", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("createUserId", new TableInfo.Column("createUserId", "INTEGER", false, 0, null, 1));
        _columnsTenantListDB.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("ptenantName", new TableInfo.Column("ptenantName", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("realname", new TableInfo.Column("realname", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("tenantName", new TableInfo.Column("tenantName", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("tenantNo", new TableInfo.Column("tenantNo", "TEXT", false, 0, null, 1));
        _columnsTenantListDB.put("tenantType", new TableInfo.Column("tenantType", "INTEGER", true, 0, null, 1));
        _columnsTenantListDB.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenantListDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenantListDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenantListDB = new TableInfo("TenantListDB", _columnsTenantListDB, _foreignKeysTenantListDB, _indicesTenantListDB);
        final TableInfo _existingTenantListDB = TableInfo.read(_db, "TenantListDB");
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message prints the expected and found tables side by side.
        if (! _infoTenantListDB.equals(_existingTenantListDB)) {
          return new RoomOpenHelper.ValidationResult(false, "TenantListDB(com.galbedor.login.room.TenantListDB).\n"
                  + " Expected:\n" + _infoTenantListDB + "\n"
                  + " Found:\n" + _existingTenantListDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2cfdc4b65105f04336aaf1d5d005bc87", "f9bae8fb89eb5429dae2ca62320c3277");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only TenantListDB is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TenantListDB");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TenantListDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so the checkpoint happens even when the delete fails; VACUUM is skipped
      // while an enclosing transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TenantDao getRecordDao() {
    // The unlocked read serves the common case, and the check inside the lock prevents two
    // TenantDaoImpl instances from being built.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new TenantDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }

  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type converter classes Room must supply before that DAO is used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TenantDao.class, TenantDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
