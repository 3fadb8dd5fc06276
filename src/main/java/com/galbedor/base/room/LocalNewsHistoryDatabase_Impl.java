/*
 * Implements the news-history database on Room around the single NewsItemBean table.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and opens that
 * table at schema version 2. createInvalidationTracker watches the same table, and getDao lazily
 * hands out one shared DAO bound to this database. clearAllTables wipes the table inside a
 * transaction, then checkpoints and vacuums the file. The identity hash written into
 * room_master_table by createAllTables is the same one passed to RoomOpenHelper, which compares
 * them on open to detect a schema that does not match.
 */
package com.galbedor.base.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

public final class LocalNewsHistoryDatabase_Impl extends LocalNewsHistoryDatabase {
  /**
   * Cached DAO; volatile so that the unlocked first check in getDao sees a fully built instance
   * published by another thread.
   */
  private volatile LocalNewsHistoryDao _localNewsHistoryDao;

  @Override
  public void clearAllTables() {
    // A blocking delete plus VACUUM must not run on the main thread; Room's assertion rejects that
    // unless main-thread queries were allowed when the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete goes through Room's transaction so that invalidation observers of NewsItemBean
      // are refreshed when endTransaction runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NewsItemBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block, even when the delete threw, and forces a full WAL checkpoint so
      // freed pages reach the main file before VACUUM; the cursor is closed at once because only
      // the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is still inside
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps stay empty and only
    // NewsItemBean is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewsItemBean");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; raising it without a matching migration sends Room down its
    // migration path, which ends in dropAllTables only when destructive fallback is configured.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Names and types here must agree with onValidateSchema and with NewsItemBean's fields:
        // int and long fields become INTEGER NOT NULL, String fields become nullable TEXT, and id
        // is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsItemBean` (`id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `primary_document_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `department_id` INTEGER NOT NULL, `view` INTEGER NOT NULL, `is_recommend` INTEGER NOT NULL, `is_top` INTEGER NOT NULL, `is_signfor` INTEGER NOT NULL, `is_url` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `author` TEXT, `source` TEXT, `abstractX` TEXT, `cover` TEXT, `video` TEXT, `url` TEXT, `create_time` TEXT, `siteKey` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper checks on open against the hash
        // passed to its constructor, so any schema change must change both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eac91df8c6a713e34e4bb87e514108cd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NewsItemBean`");
        // Callbacks registered on the builder are told the table was dropped, so they can react to
        // the lost data.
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
        // mDatabase is set before the invalidation tracker is initialised and before user onOpen
        // callbacks run, because both may query through this database.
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
        // Drops Room's FTS sync triggers before a migration; onPostMigrate has nothing to restore
        // because this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column the boolean means NOT NULL, the next number is the primary-key position
        // (1 only for id), and the last marks the column as coming from the entity. The map is
        // sized for all 21 columns.
        final HashMap<String, TableInfo.Column> _columnsNewsItemBean = new HashMap<String, TableInfo.Column>(21);
        _columnsNewsItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNewsItemBean.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("primary_document_id", new TableInfo.Column("primary_document_id", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("department_id", new TableInfo.Column("department_id", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("view", new TableInfo.Column("view", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("is_recommend", new TableInfo.Column("is_recommend", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("is_signfor", new TableInfo.Column("is_signfor", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("is_url", new TableInfo.Column("is_url", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsNewsItemBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("abstractX", new TableInfo.Column("abstractX", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("siteKey", new TableInfo.Column("siteKey", "TEXT", false, 0, null, 1));
        _columnsNewsItemBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsItemBean = new TableInfo("NewsItemBean", _columnsNewsItemBean, _foreignKeysNewsItemBean, _indicesNewsItemBean);
        // Reads the live table's structure from SQLite and compares it. A mismatch returns false
        // with the Expected/Found text, and Room then refuses to open the database.
        final TableInfo _existingNewsItemBean = TableInfo.read(_db, "NewsItemBean");
        if (! _infoNewsItemBean.equals(_existingNewsItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsItemBean(com.galbedor.base.room.NewsItemBean).\n"
                  + " Expected:\n" + _infoNewsItemBean + "\n"
                  + " Found:\n" + _existingNewsItemBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eac91df8c6a713e34e4bb87e514108cd", "59ceed0bbede0fcbcb2ae746f39f2f9a");
    // The file name comes from the builder's configuration, and the factory supplied there decides
    // which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public LocalNewsHistoryDao getDao() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // check inside the lock keeps two racing threads from each building a DAO.
    if (_localNewsHistoryDao != null) {
      return _localNewsHistoryDao;
    } else {
      synchronized(this) {
        if(_localNewsHistoryDao == null) {
          _localNewsHistoryDao = new LocalNewsHistoryDao_Impl(this);
        }
        return _localNewsHistoryDao;
      }
    }
  }

  // room-runtime 2.2.5 declares no getRequiredTypeConverters, so this overrides nothing there.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to whatever converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalNewsHistoryDao.class, LocalNewsHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
