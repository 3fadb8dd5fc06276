/*
 * Implements the NewsItemBean DAO on Room with RxJava 2 wrappers. The constructor builds one
 * insert adapter, one delete adapter and one shared delete-all statement against the given
 * database, and every method reuses them. Each write is deferred in a Completable and runs in its
 * own transaction at subscription time. Each read binds its SQL arguments when the method is
 * called, then maps cursor rows onto new NewsItemBean objects by column name. getAllRecords
 * re-queries whenever the table changes, while getRecord queries once per subscription and errors
 * on a missing row.
 */
package com.galbedor.base.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LocalNewsHistoryDao_Impl implements LocalNewsHistoryDao {
  /**
   * Every adapter, statement and query in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles one INSERT OR REPLACE statement that binds all 21 columns from a NewsItemBean.
   */
  private final EntityInsertionAdapter<NewsItemBean> __insertionAdapterOfNewsItemBean;

  /**
   * Deletes by the id column alone, so the other fields of the passed beans are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<NewsItemBean> __deletionAdapterOfNewsItemBean;

  /**
   * Holds one compiled "delete everything" statement; each use must acquire it and then release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  public LocalNewsHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsItemBean = new EntityInsertionAdapter<NewsItemBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes in bind(), 1 to 21, so any added or reordered
        // column has to change both places. On a key conflict, REPLACE removes the old row and
        // inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `NewsItemBean` (`id`,`content_id`,`primary_document_id`,`category_id`,`department_id`,`view`,`is_recommend`,`is_top`,`is_signfor`,`is_url`,`status`,`title`,`author`,`source`,`abstractX`,`cover`,`video`,`url`,`create_time`,`siteKey`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsItemBean value) {
        // The id is read from the public field directly; the other columns go through getters.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getContent_id());
        stmt.bindLong(3, value.getPrimary_document_id());
        stmt.bindLong(4, value.getCategory_id());
        stmt.bindLong(5, value.getDepartment_id());
        // Int properties such as view and the is_ flags are widened to long, because SQLite stores
        // all these integers the same way.
        stmt.bindLong(6, value.getView());
        stmt.bindLong(7, value.getIs_recommend());
        stmt.bindLong(8, value.getIs_top());
        stmt.bindLong(9, value.getIs_signfor());
        stmt.bindLong(10, value.getIs_url());
        stmt.bindLong(11, value.getStatus());
        // Each nullable string goes to bindNull when it is null, so the column holds SQL NULL;
        // bindString only ever gets a non-null value.
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAuthor());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getAbstractX() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAbstractX());
        }
        if (value.getCover() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCover());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideo());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrl());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreate_time());
        }
        if (value.getSiteKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSiteKey());
        }
        // updateTime is bound last, at index 21; getAllRecords sorts on this value.
        stmt.bindLong(21, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfNewsItemBean = new EntityDeletionOrUpdateAdapter<NewsItemBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NewsItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsItemBean value) {
        // Only the id is bound, so a bean whose id matches no row deletes nothing and does not
        // fail.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same SQL text is compiled once and reused across calls, through acquire and release.
        final String _query = "DELETE FROM NewsItemBean";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final NewsItemBean messages) {
    // Nothing happens until the Completable is subscribed, and each subscription runs the insert
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
        // the exception reaches the subscriber as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsItemBean.insert(messages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final NewsItemBean... recordItems) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each bean in turn inside this one transaction, so all of them
          // go or none do. An empty array deletes nothing and the Completable still completes. The
          // count of affected rows is dropped.
          __deletionAdapterOfNewsItemBean.handleMultiple(recordItems);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllRecords() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is not used; an empty table completes just the same.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<NewsItemBean>> getAllRecords(String siteKey) {
    // The query is taken from Room's pool and bound here, when the method is called, not at
    // subscription, so the siteKey is fixed for the life of the Flowable.
    final String _sql = "SELECT * FROM NewsItemBean WHERE siteKey  = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null siteKey binds SQL NULL, and "siteKey = NULL" is never true, so this Flowable then
    // emits only empty lists.
    if (siteKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteKey);
    }
    // The table name array tells Room which table to watch. Each insert, delete or deleteAll on
    // NewsItemBean invalidates it and makes the Callable run again, so subscribers get a fresh
    // sorted list after every write. The false flag means the query is not wrapped in a
    // transaction.
    return RxRoom.<List<NewsItemBean>>createFlowable(__db, false, new String[]{"NewsItemBean"}, new Callable<List<NewsItemBean>>() {
      @Override
      public List<NewsItemBean> call() throws Exception {
        // The null argument means no cancellation signal, so a running query cannot be cancelled
        // from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfPrimaryDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_document_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
          final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
          final int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommend");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
          final int _cursorIndexOfIsSignfor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signfor");
          final int _cursorIndexOfIsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAbstractX = CursorUtil.getColumnIndexOrThrow(_cursor, "abstractX");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // getCount sizes the list up front, so it holds all rows without growing.
          final List<NewsItemBean> _result = new ArrayList<NewsItemBean>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // an empty list, never null.
          while (_cursor.moveToNext()) {
            final NewsItemBean _item;
            _item = new NewsItemBean();
            // id goes straight into the field, as on the write side; the long columns map back
            // with getLong.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.setContent_id(_cursor.getLong(_cursorIndexOfContentId));
            _item.setPrimary_document_id(_cursor.getLong(_cursorIndexOfPrimaryDocumentId));
            _item.setCategory_id(_cursor.getLong(_cursorIndexOfCategoryId));
            _item.setDepartment_id(_cursor.getLong(_cursorIndexOfDepartmentId));
            // These columns were stored as long and are read back with getInt, which matches the
            // int setters on the bean.
            _item.setView(_cursor.getInt(_cursorIndexOfView));
            _item.setIs_recommend(_cursor.getInt(_cursorIndexOfIsRecommend));
            _item.setIs_top(_cursor.getInt(_cursorIndexOfIsTop));
            _item.setIs_signfor(_cursor.getInt(_cursorIndexOfIsSignfor));
            _item.setIs_url(_cursor.getInt(_cursorIndexOfIsUrl));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmpTitle;
            // The isNull check keeps SQL NULL as a Java null instead of relying on what getString
            // returns for NULL.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpAbstractX;
            if (_cursor.isNull(_cursorIndexOfAbstractX)) {
              _tmpAbstractX = null;
            } else {
              _tmpAbstractX = _cursor.getString(_cursorIndexOfAbstractX);
            }
            _item.setAbstractX(_tmpAbstractX);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            _item.setVideo(_tmpVideo);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpCreate_time;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreate_time = null;
            } else {
              _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreate_time(_tmpCreate_time);
            final String _tmpSiteKey;
            if (_cursor.isNull(_cursorIndexOfSiteKey)) {
              _tmpSiteKey = null;
            } else {
              _tmpSiteKey = _cursor.getString(_cursorIndexOfSiteKey);
            }
            _item.setSiteKey(_tmpSiteKey);
            // updateTime has no null check because it is read as a primitive long.
            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws; the pooled statement stays
          // open because later invalidations reuse it.
          _cursor.close();
        }
      }

      // The bound statement has to outlive any single run, since the Flowable can re-query many
      // times, so it goes back to the pool only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<NewsItemBean> getRecord(long messageId) {
    final String _sql = "SELECT * FROM NewsItemBean WHERE id  = ?";
    // As in getAllRecords, the id is bound now, so every subscription to this Single looks up the
    // same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    // createSingle runs the Callable once per subscription and does not watch the table, so later
    // writes do not update an earlier result.
    return RxRoom.<NewsItemBean>createSingle(new Callable<NewsItemBean>() {
      @Override
      public NewsItemBean call() throws Exception {
        // The query runs outside a transaction with no cancellation signal, like the list query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfPrimaryDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_document_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
          final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
          final int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommend");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
          final int _cursorIndexOfIsSignfor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signfor");
          final int _cursorIndexOfIsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAbstractX = CursorUtil.getColumnIndexOrThrow(_cursor, "abstractX");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final NewsItemBean _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new NewsItemBean();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.setContent_id(_cursor.getLong(_cursorIndexOfContentId));
            _result.setPrimary_document_id(_cursor.getLong(_cursorIndexOfPrimaryDocumentId));
            _result.setCategory_id(_cursor.getLong(_cursorIndexOfCategoryId));
            _result.setDepartment_id(_cursor.getLong(_cursorIndexOfDepartmentId));
            _result.setView(_cursor.getInt(_cursorIndexOfView));
            _result.setIs_recommend(_cursor.getInt(_cursorIndexOfIsRecommend));
            _result.setIs_top(_cursor.getInt(_cursorIndexOfIsTop));
            _result.setIs_signfor(_cursor.getInt(_cursorIndexOfIsSignfor));
            _result.setIs_url(_cursor.getInt(_cursorIndexOfIsUrl));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            final String _tmpAbstractX;
            if (_cursor.isNull(_cursorIndexOfAbstractX)) {
              _tmpAbstractX = null;
            } else {
              _tmpAbstractX = _cursor.getString(_cursorIndexOfAbstractX);
            }
            _result.setAbstractX(_tmpAbstractX);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            _result.setVideo(_tmpVideo);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpCreate_time;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreate_time = null;
            } else {
              _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.setCreate_time(_tmpCreate_time);
            final String _tmpSiteKey;
            if (_cursor.isNull(_cursorIndexOfSiteKey)) {
              _tmpSiteKey = null;
            } else {
              _tmpSiteKey = _cursor.getString(_cursorIndexOfSiteKey);
            }
            _result.setSiteKey(_tmpSiteKey);
            _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          } else {
            // A missing row leaves the result null, and the check below turns that into an error.
            _result = null;
          }
          if(_result == null) {
            // The Single fails with EmptyResultSetException, whose message carries the SQL text,
            // because an RxJava Single cannot emit null. A caller who wants "not found" handling
            // has to catch this error.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed before the mapped bean or the exception leaves the Callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is garbage collected, so
        // every subscription reuses the same bound id.
        _statement.release();
      }
    });
  }

  /**
   * The empty list tells Room that this DAO needs no type converters, since every column maps to a
   * long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
