/*
 * Stores VisitRecord objects in the SQLite table LocalVisitRecord through Room, and exposes each
 * operation as a lazy RxJava Single or Completable that does its work only when subscribed. Writes
 * go through three statement adapters and one shared delete statement, all built once in the
 * constructor. Each adapter binds the record's 36 columns by fixed position. Reads map every
 * column of a cursor row back onto a fresh VisitRecord. Structured fields such as the evaluation,
 * snapshot and label lists pass through VisitJsonConverters as text in both directions. Every
 * write, and every read except the single-record lookup, runs inside a database transaction that
 * commits only if its body finishes without throwing.
 */
package com.galbedor.visit.room;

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
import com.elnevo.uicore.VisitRecord;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LocalVisitRecordDao against one RoomDatabase. The instance keeps only the database
 * and the statement helpers made in the constructor. Each public method packages its work as a
 * Callable that touches them only when a subscriber triggers it.
 */
public final class LocalVisitRecordDaoImpl implements LocalVisitRecordDao {
  /**
   * The transactions here are opened on this database. The adapters and the shared statement are
   * created against this same instance, so they all write to one database.
   */
  private final RoomDatabase db;

  /**
   * Runs the INSERT OR ABORT statement for one record. Its bind method must fill the placeholders
   * in exactly the order of the column list in createQuery.
   */
  private final EntityInsertionAdapter<VisitRecord> insertAdapter;

  /**
   * Deletes one row per record, matched only by offlineRecordId. It reads no other field of the
   * record.
   */
  private final EntityDeletionOrUpdateAdapter<VisitRecord> deleteAdapter;

  /**
   * Rewrites all 36 columns of the row whose offlineRecordId equals the record's own id, binding
   * 37 values in total.
   */
  private final EntityDeletionOrUpdateAdapter<VisitRecord> updateAdapter;

  /**
   * Delete-by-id statement that takes a bare Long instead of a whole VisitRecord. Each use must
   * pair acquire with release so the compiled statement is handed back for the next caller.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Builds all four statement helpers up front. No SQL runs here; the database is touched only
   * when a returned Single or Completable is subscribed.
   */
  public LocalVisitRecordDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Turns a VisitRecord into one inserted row by filling the 36 placeholders of the query below
    // from the record's field and getters.
    this.insertAdapter = new EntityInsertionAdapter<VisitRecord>(__db) {
      @Override
      public String createQuery() {
        // Columns appear in the same order the bind method fills them, from offlineRecordId at
        // position 1 to targetId at position 36. OR ABORT makes a constraint conflict abort this
        // statement with an exception rather than replace or ignore the existing row.
        return "INSERT OR ABORT INTO `LocalVisitRecord` (`offlineRecordId`,`offlineLastUpdateTime`,`offlineCreateTime`,`offline`,`continueEdit`,`againVisit`,`deptId`,`deptName`,`executorName`,`executorType`,`executorUserId`,`jobEvaluation`,`latitude`,`location`,`longitude`,`objectPhotoFileUrl`,`objectPhotoFileId`,`roomPhotoFileUrl`,`roomPhotoFileId`,`videoFileUrl`,`visitLogId`,`visitLogPsExt`,`visitLogSnapshot`,`visitMode`,`visitTime`,`workPhotoFileUrl`,`workPhotoFileId`,`opinionLabelRelList`,`policeVisitLogList`,`visitLogLabelRelList`,`content`,`taskId`,`robotId`,`taskTitle`,`taskEndTime`,`targetId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 36 placeholders from one record. Object-typed fields bind NULL when absent. The
      // primitive ones are always bound as numbers: the two times, the two flags, againVisit,
      // executorType and visitMode.
      @Override
      public void bind(SupportSQLiteStatement stmt, VisitRecord periodVisitBean) {
        // offlineRecordId is read from a public field, not a getter. A null id is bound as NULL
        // rather than skipped, so the statement always receives 36 values.
        if (periodVisitBean.offlineRecordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, periodVisitBean.offlineRecordId);
        }
        // Both timestamps are primitive longs, so they are bound directly with no null branch.
        stmt.bindLong(2, periodVisitBean.getOfflineLastUpdateTime());
        stmt.bindLong(3, periodVisitBean.getOfflineCreateTime());
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any non-zero value back into true.
        final int _tmp = periodVisitBean.isOffline() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = periodVisitBean.isContinueEdit() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // againVisit is a primitive number and is bound as a long with no null check. The readers
        // fetch it back with getInt.
        stmt.bindLong(6, periodVisitBean.getAgainVisit());
        // Nullable Long ids all follow one pattern: bindNull when the boxed value is null,
        // otherwise bindLong on the unboxed value. Passing a null Long straight to bindLong would
        // unbox it and throw a NullPointerException.
        if (periodVisitBean.getDeptId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, periodVisitBean.getDeptId());
        }
        // Nullable strings use the same null-or-bind pattern with bindString.
        if (periodVisitBean.getDeptName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, periodVisitBean.getDeptName());
        }
        if (periodVisitBean.getExecutorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, periodVisitBean.getExecutorName());
        }
        // executorType is primitive and bound unconditionally, like the other numeric flags.
        stmt.bindLong(10, periodVisitBean.getExecutorType());
        if (periodVisitBean.getExecutorUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, periodVisitBean.getExecutorUserId());
        }
        // jobEvaluation is an object, so VisitJsonConverters.toString turns it into text before
        // binding. Whatever that call returns decides between NULL and a string. The readers parse
        // the column with toVisitEvaluationRB, so the two converter methods must change together.
        final String _tmp_2 = VisitJsonConverters.toString(periodVisitBean.getJobEvaluation());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Latitude and longitude are bound as strings, not numbers, so the column keeps the exact
        // text the record carries.
        if (periodVisitBean.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, periodVisitBean.getLatitude());
        }
        if (periodVisitBean.getLocation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, periodVisitBean.getLocation());
        }
        if (periodVisitBean.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, periodVisitBean.getLongitude());
        }
        if (periodVisitBean.getObjectPhotoFileUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, periodVisitBean.getObjectPhotoFileUrl());
        }
        if (periodVisitBean.getObjectPhotoFileId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, periodVisitBean.getObjectPhotoFileId());
        }
        if (periodVisitBean.getRoomPhotoFileUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, periodVisitBean.getRoomPhotoFileUrl());
        }
        if (periodVisitBean.getRoomPhotoFileId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, periodVisitBean.getRoomPhotoFileId());
        }
        if (periodVisitBean.getVideoFileUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, periodVisitBean.getVideoFileUrl());
        }
        if (periodVisitBean.getVisitLogId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, periodVisitBean.getVisitLogId());
        }
        // visitLogPsExt and visitLogSnapshot also go through the shared toString converter. On
        // read they are parsed by two different methods, toVisitLogPsExt and toVisitLogSnapshot,
        // and each must accept what toString wrote for its type.
        final String _tmp_3 = VisitJsonConverters.toString(periodVisitBean.getVisitLogPsExt());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        final String _tmp_4 = VisitJsonConverters.toString(periodVisitBean.getVisitLogSnapshot());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // visitMode is primitive and always bound, with no NULL case.
        stmt.bindLong(24, periodVisitBean.getVisitMode());
        // visitTime is stored as the text the record holds. Rows are never sorted by it here; only
        // offlineLastUpdateTime drives ordering.
        if (periodVisitBean.getVisitTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, periodVisitBean.getVisitTime());
        }
        if (periodVisitBean.getWorkPhotoFileUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, periodVisitBean.getWorkPhotoFileUrl());
        }
        if (periodVisitBean.getWorkPhotoFileId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, periodVisitBean.getWorkPhotoFileId());
        }
        // opinionLabelRelList and visitLogLabelRelList share bListToString. The readers decode
        // both with toVisitLabelBeanList, so the two columns hold the same kind of list text.
        final String _tmp_5 = VisitJsonConverters.bListToString(periodVisitBean.getOpinionLabelRelList());
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_5);
        }
        // policeVisitLogList is the only column written with aListToString. Its reader counterpart
        // is toPoliceVisitLogList.
        final String _tmp_6 = VisitJsonConverters.aListToString(periodVisitBean.getPoliceVisitLogList());
        if (_tmp_6 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_6);
        }
        final String _tmp_7 = VisitJsonConverters.bListToString(periodVisitBean.getVisitLogLabelRelList());
        if (_tmp_7 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_7);
        }
        if (periodVisitBean.getContent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, periodVisitBean.getContent());
        }
        if (periodVisitBean.getTaskId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, periodVisitBean.getTaskId());
        }
        if (periodVisitBean.getRobotId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, periodVisitBean.getRobotId());
        }
        if (periodVisitBean.getTaskTitle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, periodVisitBean.getTaskTitle());
        }
        if (periodVisitBean.getTaskEndTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, periodVisitBean.getTaskEndTime());
        }
        // targetId fills the last placeholder, 36. Adding a column means changing the column list,
        // this method, the update binder and all three row readers together.
        if (periodVisitBean.getTargetId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, periodVisitBean.getTargetId());
        }
      }
    };
    // Removes rows by key alone. Of the bound record, only offlineRecordId is used.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<VisitRecord>(__db) {
      @Override
      public String createQuery() {
        // A record whose id is null binds NULL here. In SQL, NULL equals nothing, so that record
        // deletes no row.
        return "DELETE FROM `LocalVisitRecord` WHERE `offlineRecordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitRecord periodVisitBean) {
        // Binds the single WHERE placeholder, using the same null-or-long rule as the insert.
        if (periodVisitBean.offlineRecordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, periodVisitBean.offlineRecordId);
        }
      }
    };
    // Overwrites every column of an existing row. If no row has the record's id, nothing changes
    // and no row is inserted.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<VisitRecord>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 36 columns in the same order as the insert, and a 37th placeholder
        // holds the WHERE key. OR ABORT makes a constraint violation raise an exception instead of
        // skipping the row quietly.
        return "UPDATE OR ABORT `LocalVisitRecord` SET `offlineRecordId` = ?,`offlineLastUpdateTime` = ?,`offlineCreateTime` = ?,`offline` = ?,`continueEdit` = ?,`againVisit` = ?,`deptId` = ?,`deptName` = ?,`executorName` = ?,`executorType` = ?,`executorUserId` = ?,`jobEvaluation` = ?,`latitude` = ?,`location` = ?,`longitude` = ?,`objectPhotoFileUrl` = ?,`objectPhotoFileId` = ?,`roomPhotoFileUrl` = ?,`roomPhotoFileId` = ?,`videoFileUrl` = ?,`visitLogId` = ?,`visitLogPsExt` = ?,`visitLogSnapshot` = ?,`visitMode` = ?,`visitTime` = ?,`workPhotoFileUrl` = ?,`workPhotoFileId` = ?,`opinionLabelRelList` = ?,`policeVisitLogList` = ?,`visitLogLabelRelList` = ?,`content` = ?,`taskId` = ?,`robotId` = ?,`taskTitle` = ?,`taskEndTime` = ?,`targetId` = ? WHERE `offlineRecordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitRecord periodVisitBean) {
        // Positions 1 to 36 repeat the insert binding exactly, so any change to the insert's
        // column set must be mirrored here.
        if (periodVisitBean.offlineRecordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, periodVisitBean.offlineRecordId);
        }
        // The primitive timestamps are written on every update, so the stored values always match
        // what the record carries at that moment.
        stmt.bindLong(2, periodVisitBean.getOfflineLastUpdateTime());
        stmt.bindLong(3, periodVisitBean.getOfflineCreateTime());
        final int _tmp = periodVisitBean.isOffline() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = periodVisitBean.isContinueEdit() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, periodVisitBean.getAgainVisit());
        if (periodVisitBean.getDeptId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, periodVisitBean.getDeptId());
        }
        if (periodVisitBean.getDeptName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, periodVisitBean.getDeptName());
        }
        if (periodVisitBean.getExecutorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, periodVisitBean.getExecutorName());
        }
        stmt.bindLong(10, periodVisitBean.getExecutorType());
        if (periodVisitBean.getExecutorUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, periodVisitBean.getExecutorUserId());
        }
        // Structured fields are converted exactly as on insert, so a row reads back the same way
        // whether it was inserted or updated.
        final String _tmp_2 = VisitJsonConverters.toString(periodVisitBean.getJobEvaluation());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (periodVisitBean.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, periodVisitBean.getLatitude());
        }
        if (periodVisitBean.getLocation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, periodVisitBean.getLocation());
        }
        if (periodVisitBean.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, periodVisitBean.getLongitude());
        }
        if (periodVisitBean.getObjectPhotoFileUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, periodVisitBean.getObjectPhotoFileUrl());
        }
        if (periodVisitBean.getObjectPhotoFileId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, periodVisitBean.getObjectPhotoFileId());
        }
        if (periodVisitBean.getRoomPhotoFileUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, periodVisitBean.getRoomPhotoFileUrl());
        }
        if (periodVisitBean.getRoomPhotoFileId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, periodVisitBean.getRoomPhotoFileId());
        }
        if (periodVisitBean.getVideoFileUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, periodVisitBean.getVideoFileUrl());
        }
        if (periodVisitBean.getVisitLogId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, periodVisitBean.getVisitLogId());
        }
        final String _tmp_3 = VisitJsonConverters.toString(periodVisitBean.getVisitLogPsExt());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        final String _tmp_4 = VisitJsonConverters.toString(periodVisitBean.getVisitLogSnapshot());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        stmt.bindLong(24, periodVisitBean.getVisitMode());
        if (periodVisitBean.getVisitTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, periodVisitBean.getVisitTime());
        }
        if (periodVisitBean.getWorkPhotoFileUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, periodVisitBean.getWorkPhotoFileUrl());
        }
        if (periodVisitBean.getWorkPhotoFileId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, periodVisitBean.getWorkPhotoFileId());
        }
        // The two label lists and the police log list use the same converters as the insert,
        // keeping both write paths consistent for the readers.
        final String _tmp_5 = VisitJsonConverters.bListToString(periodVisitBean.getOpinionLabelRelList());
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_5);
        }
        final String _tmp_6 = VisitJsonConverters.aListToString(periodVisitBean.getPoliceVisitLogList());
        if (_tmp_6 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_6);
        }
        final String _tmp_7 = VisitJsonConverters.bListToString(periodVisitBean.getVisitLogLabelRelList());
        if (_tmp_7 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_7);
        }
        if (periodVisitBean.getContent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, periodVisitBean.getContent());
        }
        if (periodVisitBean.getTaskId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, periodVisitBean.getTaskId());
        }
        if (periodVisitBean.getRobotId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, periodVisitBean.getRobotId());
        }
        if (periodVisitBean.getTaskTitle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, periodVisitBean.getTaskTitle());
        }
        if (periodVisitBean.getTaskEndTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, periodVisitBean.getTaskEndTime());
        }
        if (periodVisitBean.getTargetId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, periodVisitBean.getTargetId());
        }
        // The WHERE key reuses offlineRecordId, so SET writes the same id back into the row. For
        // id 42, positions 1 and 37 both hold 42 and the row keeps its key.
        if (periodVisitBean.offlineRecordId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, periodVisitBean.offlineRecordId);
        }
      }
    };
    // Compiled once and shared between calls. Unlike deleteAdapter it binds a raw Long, so callers
    // need only the id, not a whole record.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as deleteAdapter's query, written without quoted identifiers, with
        // one placeholder for the id.
        final String _query = "DELETE FROM LocalVisitRecord WHERE offlineRecordId  = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied for this class. It calls
   * VisitJsonConverters statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Wraps the insert in Single.fromCallable, so nothing is written until subscription. Every
   * further subscription inserts the same record again.
   */
  @Override
  public Single<Long> insert(final VisitRecord visitData) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert all or nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        db.beginTransaction();
        try {
          // The row id that SQLite reports for the new row becomes the value the Single emits.
          long _result = insertAdapter.insertAndReturnId(visitData);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed before the
          // result or the exception leaves the callable.
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes every given record by its offlineRecordId inside one transaction. Called with no
   * arguments, the callable still runs and completes without touching any row.
   */
  @Override
  public Completable delete(final VisitRecord... visitDataList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the delete once per array element. A record already gone, or
          // listed twice, simply matches zero rows and raises no error. An exception partway
          // through rolls back the earlier deletes of the same call.
          deleteAdapter.handleMultiple(visitDataList);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Completes after the UPDATE runs, whether it changed one row or none. Callers cannot tell from
   * the Completable whether the record existed.
   */
  @Override
  public Completable updateRecord(final VisitRecord visitData) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds all 37 values and executes once. The changed-row count it returns is
          // discarded here.
          updateAdapter.handle(visitData);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes by bare id through the shared statement. The id is captured in the callable, so each
   * subscription repeats the delete for the same id.
   */
  @Override
  public Completable deleteRecordByOfflineRecordId(final Long offlineRecordId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, and the release in the finally block
        // below returns it. The id is bound before the transaction begins.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which no row equals in SQL. Nothing is deleted and the Completable
        // still completes normally.
        if (offlineRecordId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offlineRecordId);
        }
        db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed. The count is ignored, so
          // deleting a missing id is not an error.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          // Releasing after endTransaction, inside finally, returns the statement even when
          // executeUpdateDelete throws.
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns one page of records, newest offlineLastUpdateTime first. page and pageSize are bound
   * into SQLite's two-value LIMIT form, where the first value is the number of rows to skip and
   * the second is the row count.
   */
  @Override
  public Single<List<VisitRecord>> getAllRecords(final int page, final int pageSize) {
    // Pages are 1-based: the offset is (page - 1) * pageSize.
    final String _sql = "SELECT * FROM LocalVisitRecord ORDER BY offlineLastUpdateTime DESC LIMIT (("
            + "? - 1) * ?),?";
    // Acquires a pooled query with three placeholders: page and pageSize for the offset product,
    // then pageSize again for the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Worked example: page 3 with pageSize 20 binds 3, 20, 20, so SQLite skips (3 - 1) * 20 = 40
    // rows and returns up to 20, which are rows 41 to 60 in this ordering. A page past the end
    // returns an empty list, not an error.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // pageSize appears once in the offset and once as the count. Both slots take the same
    // argument, so consecutive pages tile with no gaps or overlaps.
    _statement.bindLong(_argIndex, pageSize);
    // The arguments are bound once, when this method is called, so every subscription to the
    // returned Single reruns the same page query.
    return RxRoom.createSingle(new Callable<List<VisitRecord>>() {
      @Override
      public List<VisitRecord> call() throws Exception {
        // The read runs inside a transaction that is marked successful only after every row is
        // mapped. An exception from a converter or a missing column ends the transaction without
        // success and fails the Single.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row. getColumnIndexOrThrow throws if the table lacks any of the 36 names, so the
            // schema and this mapping must agree.
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfOfflineLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLastUpdateTime");
            final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
            final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
            final int _cursorIndexOfContinueEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "continueEdit");
            final int _cursorIndexOfAgainVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "againVisit");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
            final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
            final int _cursorIndexOfExecutorType = CursorUtil.getColumnIndexOrThrow(_cursor, "executorType");
            final int _cursorIndexOfExecutorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorUserId");
            final int _cursorIndexOfJobEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "jobEvaluation");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfObjectPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPhotoFileUrl");
            final int _cursorIndexOfObjectPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPhotoFileId");
            final int _cursorIndexOfRoomPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPhotoFileUrl");
            final int _cursorIndexOfRoomPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPhotoFileId");
            final int _cursorIndexOfVideoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileUrl");
            final int _cursorIndexOfVisitLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogId");
            final int _cursorIndexOfVisitLogPsExt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogPsExt");
            final int _cursorIndexOfVisitLogSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogSnapshot");
            final int _cursorIndexOfVisitMode = CursorUtil.getColumnIndexOrThrow(_cursor, "visitMode");
            final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
            final int _cursorIndexOfWorkPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhotoFileUrl");
            final int _cursorIndexOfWorkPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhotoFileId");
            final int _cursorIndexOfOpinionLabelRelList = CursorUtil.getColumnIndexOrThrow(_cursor, "opinionLabelRelList");
            final int _cursorIndexOfPoliceVisitLogList = CursorUtil.getColumnIndexOrThrow(_cursor, "policeVisitLogList");
            final int _cursorIndexOfVisitLogLabelRelList = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogLabelRelList");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
            final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndTime");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            List<VisitRecord> _result;
            // Presizing the list to the cursor's row count means adding the page's rows never
            // regrows the list.
            final int _cursorCount = _cursor.getCount();
            _result = new ArrayList<VisitRecord>(_cursorCount);
            // Each cursor row becomes a fresh VisitRecord. Fields are copied in column order, with
            // a NULL check wherever the Java type can hold null.
            while (_cursor.moveToNext()) {
              final VisitRecord _item;
              _item = new VisitRecord();
              final Long _tmpOfflineRecordId;
              // A NULL in the cursor becomes a null Long. Only object-typed fields get this check,
              // because primitives cannot hold null.
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _tmpOfflineRecordId = null;
              } else {
                _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              // offlineRecordId is assigned directly to the public field, matching how the binders
              // read it.
              _item.offlineRecordId = _tmpOfflineRecordId;
              // The two timestamps are primitive longs and are read without a NULL check.
              final long _tmpOfflineLastUpdateTime;
              _tmpOfflineLastUpdateTime = _cursor.getLong(_cursorIndexOfOfflineLastUpdateTime);
              _item.setOfflineLastUpdateTime(_tmpOfflineLastUpdateTime);
              final long _tmpOfflineCreateTime;
              _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
              _item.setOfflineCreateTime(_tmpOfflineCreateTime);
              // The stored integer becomes a boolean by comparison with zero. So 1 gives true, 0
              // gives false, and any other non-zero value, such as 2, also gives true.
              final boolean _tmpOffline;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfOffline);
              _tmpOffline = _tmp != 0;
              _item.setOffline(_tmpOffline);
              final boolean _tmpContinueEdit;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfContinueEdit);
              _tmpContinueEdit = _tmp_1 != 0;
              _item.setContinueEdit(_tmpContinueEdit);
              // againVisit, executorType and visitMode are read with getInt, to match the
              // primitive int setters they feed.
              final int _tmpAgainVisit;
              _tmpAgainVisit = _cursor.getInt(_cursorIndexOfAgainVisit);
              _item.setAgainVisit(_tmpAgainVisit);
              final Long _tmpDeptId;
              if (_cursor.isNull(_cursorIndexOfDeptId)) {
                _tmpDeptId = null;
              } else {
                _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
              }
              _item.setDeptId(_tmpDeptId);
              final String _tmpDeptName;
              if (_cursor.isNull(_cursorIndexOfDeptName)) {
                _tmpDeptName = null;
              } else {
                _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
              }
              _item.setDeptName(_tmpDeptName);
              final String _tmpExecutorName;
              if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                _tmpExecutorName = null;
              } else {
                _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
              }
              _item.setExecutorName(_tmpExecutorName);
              final int _tmpExecutorType;
              _tmpExecutorType = _cursor.getInt(_cursorIndexOfExecutorType);
              _item.setExecutorType(_tmpExecutorType);
              final Long _tmpExecutorUserId;
              if (_cursor.isNull(_cursorIndexOfExecutorUserId)) {
                _tmpExecutorUserId = null;
              } else {
                _tmpExecutorUserId = _cursor.getLong(_cursorIndexOfExecutorUserId);
              }
              _item.setExecutorUserId(_tmpExecutorUserId);
              // The evaluation text is read as a plain string, with NULL becoming null, then
              // parsed by toVisitEvaluationRB. What a null or unexpected string produces is
              // decided by that converter.
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfJobEvaluation)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfJobEvaluation);
              }
              _item.setJobEvaluation(VisitJsonConverters.toVisitEvaluationRB(_tmp_2));
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              _item.setLatitude(_tmpLatitude);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              _item.setLocation(_tmpLocation);
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              _item.setLongitude(_tmpLongitude);
              final String _tmpObjectPhotoFileUrl;
              if (_cursor.isNull(_cursorIndexOfObjectPhotoFileUrl)) {
                _tmpObjectPhotoFileUrl = null;
              } else {
                _tmpObjectPhotoFileUrl = _cursor.getString(_cursorIndexOfObjectPhotoFileUrl);
              }
              _item.setObjectPhotoFileUrl(_tmpObjectPhotoFileUrl);
              final Long _tmpObjectPhotoFileId;
              if (_cursor.isNull(_cursorIndexOfObjectPhotoFileId)) {
                _tmpObjectPhotoFileId = null;
              } else {
                _tmpObjectPhotoFileId = _cursor.getLong(_cursorIndexOfObjectPhotoFileId);
              }
              _item.setObjectPhotoFileId(_tmpObjectPhotoFileId);
              final String _tmpRoomPhotoFileUrl;
              if (_cursor.isNull(_cursorIndexOfRoomPhotoFileUrl)) {
                _tmpRoomPhotoFileUrl = null;
              } else {
                _tmpRoomPhotoFileUrl = _cursor.getString(_cursorIndexOfRoomPhotoFileUrl);
              }
              _item.setRoomPhotoFileUrl(_tmpRoomPhotoFileUrl);
              final Long _tmpRoomPhotoFileId;
              if (_cursor.isNull(_cursorIndexOfRoomPhotoFileId)) {
                _tmpRoomPhotoFileId = null;
              } else {
                _tmpRoomPhotoFileId = _cursor.getLong(_cursorIndexOfRoomPhotoFileId);
              }
              _item.setRoomPhotoFileId(_tmpRoomPhotoFileId);
              final String _tmpVideoFileUrl;
              if (_cursor.isNull(_cursorIndexOfVideoFileUrl)) {
                _tmpVideoFileUrl = null;
              } else {
                _tmpVideoFileUrl = _cursor.getString(_cursorIndexOfVideoFileUrl);
              }
              _item.setVideoFileUrl(_tmpVideoFileUrl);
              final Long _tmpVisitLogId;
              if (_cursor.isNull(_cursorIndexOfVisitLogId)) {
                _tmpVisitLogId = null;
              } else {
                _tmpVisitLogId = _cursor.getLong(_cursorIndexOfVisitLogId);
              }
              _item.setVisitLogId(_tmpVisitLogId);
              // The extension and snapshot columns use separate parsers, although both were
              // written by the same toString converter.
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfVisitLogPsExt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfVisitLogPsExt);
              }
              _item.setVisitLogPsExt(VisitJsonConverters.toVisitLogPsExt(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfVisitLogSnapshot)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfVisitLogSnapshot);
              }
              _item.setVisitLogSnapshot(VisitJsonConverters.toVisitLogSnapshot(_tmp_4));
              final int _tmpVisitMode;
              _tmpVisitMode = _cursor.getInt(_cursorIndexOfVisitMode);
              _item.setVisitMode(_tmpVisitMode);
              final String _tmpVisitTime;
              if (_cursor.isNull(_cursorIndexOfVisitTime)) {
                _tmpVisitTime = null;
              } else {
                _tmpVisitTime = _cursor.getString(_cursorIndexOfVisitTime);
              }
              _item.setVisitTime(_tmpVisitTime);
              final String _tmpWorkPhotoFileUrl;
              if (_cursor.isNull(_cursorIndexOfWorkPhotoFileUrl)) {
                _tmpWorkPhotoFileUrl = null;
              } else {
                _tmpWorkPhotoFileUrl = _cursor.getString(_cursorIndexOfWorkPhotoFileUrl);
              }
              _item.setWorkPhotoFileUrl(_tmpWorkPhotoFileUrl);
              final Long _tmpWorkPhotoFileId;
              if (_cursor.isNull(_cursorIndexOfWorkPhotoFileId)) {
                _tmpWorkPhotoFileId = null;
              } else {
                _tmpWorkPhotoFileId = _cursor.getLong(_cursorIndexOfWorkPhotoFileId);
              }
              _item.setWorkPhotoFileId(_tmpWorkPhotoFileId);
              // Both label-list columns are parsed by toVisitLabelBeanList, mirroring
              // bListToString on the write side.
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOpinionLabelRelList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOpinionLabelRelList);
              }
              _item.setOpinionLabelRelList(VisitJsonConverters.toVisitLabelBeanList(_tmp_5));
              // The police log list is decoded by toPoliceVisitLogList, the counterpart of
              // aListToString.
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPoliceVisitLogList)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPoliceVisitLogList);
              }
              _item.setPoliceVisitLogList(VisitJsonConverters.toPoliceVisitLogList(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfVisitLogLabelRelList)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfVisitLogLabelRelList);
              }
              _item.setVisitLogLabelRelList(VisitJsonConverters.toVisitLabelBeanList(_tmp_7));
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmpContent);
              final Long _tmpTaskId;
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _tmpTaskId = null;
              } else {
                _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              }
              _item.setTaskId(_tmpTaskId);
              final Long _tmpRobotId;
              if (_cursor.isNull(_cursorIndexOfRobotId)) {
                _tmpRobotId = null;
              } else {
                _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
              }
              _item.setRobotId(_tmpRobotId);
              final String _tmpTaskTitle;
              if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
                _tmpTaskTitle = null;
              } else {
                _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
              }
              _item.setTaskTitle(_tmpTaskTitle);
              final String _tmpTaskEndTime;
              if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
                _tmpTaskEndTime = null;
              } else {
                _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
              }
              _item.setTaskEndTime(_tmpTaskEndTime);
              final Long _tmpTargetId;
              if (_cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              // The row is added only after all 36 fields are set, so a failure partway through a
              // row leaves no half-filled record in the list.
              _result.add(_item);
            }
            // Reached only after the loop ends, so the transaction is marked successful only once
            // every selected row has been read.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally, both on return
            // and on exception.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The pooled query goes back to RoomSQLiteQuery's pool only when the garbage collector
      // finalizes this callable. The Single may be subscribed again and needs the bound statement
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every stored record, newest offlineLastUpdateTime first, with no paging. An empty
   * table gives an empty list rather than an error.
   */
  @Override
  public Single<List<VisitRecord>> getAllRecords() {
    final String _sql = "SELECT * FROM LocalVisitRecord ORDER BY offlineLastUpdateTime DESC";
    // With zero arguments to bind, every subscription can use the pooled query as it is.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<VisitRecord>>() {
      @Override
      public List<VisitRecord> call() throws Exception {
        // Uses the same transaction pattern as the paged read: it commits only after the whole
        // cursor is mapped and always ends in the outer finally.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // These are the same by-name lookups as in the paged read. Both queries select every
            // column, so the two mappings must stay identical when a column changes.
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfOfflineLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLastUpdateTime");
            final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
            final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
            final int _cursorIndexOfContinueEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "continueEdit");
            final int _cursorIndexOfAgainVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "againVisit");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
            final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
            final int _cursorIndexOfExecutorType = CursorUtil.getColumnIndexOrThrow(_cursor, "executorType");
            final int _cursorIndexOfExecutorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorUserId");
            final int _cursorIndexOfJobEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "jobEvaluation");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfObjectPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPhotoFileUrl");
            final int _cursorIndexOfObjectPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPhotoFileId");
            final int _cursorIndexOfRoomPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPhotoFileUrl");
            final int _cursorIndexOfRoomPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPhotoFileId");
            final int _cursorIndexOfVideoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileUrl");
            final int _cursorIndexOfVisitLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogId");
            final int _cursorIndexOfVisitLogPsExt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogPsExt");
            final int _cursorIndexOfVisitLogSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogSnapshot");
            final int _cursorIndexOfVisitMode = CursorUtil.getColumnIndexOrThrow(_cursor, "visitMode");
            final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
            final int _cursorIndexOfWorkPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhotoFileUrl");
            final int _cursorIndexOfWorkPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhotoFileId");
            final int _cursorIndexOfOpinionLabelRelList = CursorUtil.getColumnIndexOrThrow(_cursor, "opinionLabelRelList");
            final int _cursorIndexOfPoliceVisitLogList = CursorUtil.getColumnIndexOrThrow(_cursor, "policeVisitLogList");
            final int _cursorIndexOfVisitLogLabelRelList = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogLabelRelList");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
            final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndTime");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            List<VisitRecord> _result;
            // Sizing the list from the cursor count lets a full-table read fill it without
            // regrowth.
            final int _cursorCount = _cursor.getCount();
            _result = new ArrayList<VisitRecord>(_cursorCount);
            while (_cursor.moveToNext()) {
              final VisitRecord _item;
              // A new record per row; nothing is shared between rows.
              _item = new VisitRecord();
              final Long _tmpOfflineRecordId;
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _tmpOfflineRecordId = null;
              } else {
                _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              // The key goes into the public field, as it does in the other two readers.
              _item.offlineRecordId = _tmpOfflineRecordId;
              final long _tmpOfflineLastUpdateTime;
              _tmpOfflineLastUpdateTime = _cursor.getLong(_cursorIndexOfOfflineLastUpdateTime);
              _item.setOfflineLastUpdateTime(_tmpOfflineLastUpdateTime);
              final long _tmpOfflineCreateTime;
              _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
              _item.setOfflineCreateTime(_tmpOfflineCreateTime);
              final boolean _tmpOffline;
              final int _tmp;
              // Any non-zero stored value reads as true here as well.
              _tmp = _cursor.getInt(_cursorIndexOfOffline);
              _tmpOffline = _tmp != 0;
              _item.setOffline(_tmpOffline);
              final boolean _tmpContinueEdit;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfContinueEdit);
              _tmpContinueEdit = _tmp_1 != 0;
              _item.setContinueEdit(_tmpContinueEdit);
              final int _tmpAgainVisit;
              _tmpAgainVisit = _cursor.getInt(_cursorIndexOfAgainVisit);
              _item.setAgainVisit(_tmpAgainVisit);
              final Long _tmpDeptId;
              if (_cursor.isNull(_cursorIndexOfDeptId)) {
                _tmpDeptId = null;
              } else {
                _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
              }
              _item.setDeptId(_tmpDeptId);
              final String _tmpDeptName;
              if (_cursor.isNull(_cursorIndexOfDeptName)) {
                _tmpDeptName = null;
              } else {
                _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
              }
              _item.setDeptName(_tmpDeptName);
              final String _tmpExecutorName;
              if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                _tmpExecutorName = null;
              } else {
                _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
              }
              _item.setExecutorName(_tmpExecutorName);
              final int _tmpExecutorType;
              _tmpExecutorType = _cursor.getInt(_cursorIndexOfExecutorType);
              _item.setExecutorType(_tmpExecutorType);
              final Long _tmpExecutorUserId;
              if (_cursor.isNull(_cursorIndexOfExecutorUserId)) {
                _tmpExecutorUserId = null;
              } else {
                _tmpExecutorUserId = _cursor.getLong(_cursorIndexOfExecutorUserId);
              }
              _item.setExecutorUserId(_tmpExecutorUserId);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfJobEvaluation)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfJobEvaluation);
              }
              // Evaluation text is parsed by the same converter as in the paged read.
              _item.setJobEvaluation(VisitJsonConverters.toVisitEvaluationRB(_tmp_2));
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              _item.setLatitude(_tmpLatitude);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              _item.setLocation(_tmpLocation);
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              _item.setLongitude(_tmpLongitude);
              final String _tmpObjectPhotoFileUrl;
              if (_cursor.isNull(_cursorIndexOfObjectPhotoFileUrl)) {
                _tmpObjectPhotoFileUrl = null;
              } else {
                _tmpObjectPhotoFileUrl = _cursor.getString(_cursorIndexOfObjectPhotoFileUrl);
              }
              _item.setObjectPhotoFileUrl(_tmpObjectPhotoFileUrl);
              final Long _tmpObjectPhotoFileId;
              if (_cursor.isNull(_cursorIndexOfObjectPhotoFileId)) {
                _tmpObjectPhotoFileId = null;
              } else {
                _tmpObjectPhotoFileId = _cursor.getLong(_cursorIndexOfObjectPhotoFileId);
              }
              _item.setObjectPhotoFileId(_tmpObjectPhotoFileId);
              final String _tmpRoomPhotoFileUrl;
              if (_cursor.isNull(_cursorIndexOfRoomPhotoFileUrl)) {
                _tmpRoomPhotoFileUrl = null;
              } else {
                _tmpRoomPhotoFileUrl = _cursor.getString(_cursorIndexOfRoomPhotoFileUrl);
              }
              _item.setRoomPhotoFileUrl(_tmpRoomPhotoFileUrl);
              final Long _tmpRoomPhotoFileId;
              if (_cursor.isNull(_cursorIndexOfRoomPhotoFileId)) {
                _tmpRoomPhotoFileId = null;
              } else {
                _tmpRoomPhotoFileId = _cursor.getLong(_cursorIndexOfRoomPhotoFileId);
              }
              _item.setRoomPhotoFileId(_tmpRoomPhotoFileId);
              final String _tmpVideoFileUrl;
              if (_cursor.isNull(_cursorIndexOfVideoFileUrl)) {
                _tmpVideoFileUrl = null;
              } else {
                _tmpVideoFileUrl = _cursor.getString(_cursorIndexOfVideoFileUrl);
              }
              _item.setVideoFileUrl(_tmpVideoFileUrl);
              final Long _tmpVisitLogId;
              if (_cursor.isNull(_cursorIndexOfVisitLogId)) {
                _tmpVisitLogId = null;
              } else {
                _tmpVisitLogId = _cursor.getLong(_cursorIndexOfVisitLogId);
              }
              _item.setVisitLogId(_tmpVisitLogId);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfVisitLogPsExt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfVisitLogPsExt);
              }
              // The two structured log fields are decoded from their stored text before being set
              // on the record.
              _item.setVisitLogPsExt(VisitJsonConverters.toVisitLogPsExt(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfVisitLogSnapshot)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfVisitLogSnapshot);
              }
              _item.setVisitLogSnapshot(VisitJsonConverters.toVisitLogSnapshot(_tmp_4));
              final int _tmpVisitMode;
              _tmpVisitMode = _cursor.getInt(_cursorIndexOfVisitMode);
              _item.setVisitMode(_tmpVisitMode);
              final String _tmpVisitTime;
              if (_cursor.isNull(_cursorIndexOfVisitTime)) {
                _tmpVisitTime = null;
              } else {
                _tmpVisitTime = _cursor.getString(_cursorIndexOfVisitTime);
              }
              _item.setVisitTime(_tmpVisitTime);
              final String _tmpWorkPhotoFileUrl;
              if (_cursor.isNull(_cursorIndexOfWorkPhotoFileUrl)) {
                _tmpWorkPhotoFileUrl = null;
              } else {
                _tmpWorkPhotoFileUrl = _cursor.getString(_cursorIndexOfWorkPhotoFileUrl);
              }
              _item.setWorkPhotoFileUrl(_tmpWorkPhotoFileUrl);
              final Long _tmpWorkPhotoFileId;
              if (_cursor.isNull(_cursorIndexOfWorkPhotoFileId)) {
                _tmpWorkPhotoFileId = null;
              } else {
                _tmpWorkPhotoFileId = _cursor.getLong(_cursorIndexOfWorkPhotoFileId);
              }
              _item.setWorkPhotoFileId(_tmpWorkPhotoFileId);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOpinionLabelRelList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOpinionLabelRelList);
              }
              // The label columns are decoded into bean lists, the same way as in the other
              // readers.
              _item.setOpinionLabelRelList(VisitJsonConverters.toVisitLabelBeanList(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPoliceVisitLogList)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPoliceVisitLogList);
              }
              // The police log list is decoded from its own column text.
              _item.setPoliceVisitLogList(VisitJsonConverters.toPoliceVisitLogList(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfVisitLogLabelRelList)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfVisitLogLabelRelList);
              }
              _item.setVisitLogLabelRelList(VisitJsonConverters.toVisitLabelBeanList(_tmp_7));
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmpContent);
              final Long _tmpTaskId;
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _tmpTaskId = null;
              } else {
                _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              }
              _item.setTaskId(_tmpTaskId);
              final Long _tmpRobotId;
              if (_cursor.isNull(_cursorIndexOfRobotId)) {
                _tmpRobotId = null;
              } else {
                _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
              }
              _item.setRobotId(_tmpRobotId);
              final String _tmpTaskTitle;
              if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
                _tmpTaskTitle = null;
              } else {
                _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
              }
              _item.setTaskTitle(_tmpTaskTitle);
              final String _tmpTaskEndTime;
              if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
                _tmpTaskEndTime = null;
              } else {
                _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
              }
              _item.setTaskEndTime(_tmpTaskEndTime);
              final Long _tmpTargetId;
              if (_cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              // The record is added only after every field has been set.
              _result.add(_item);
            }
            // The transaction is marked successful after the final row, just before the list is
            // returned.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // As in the paged read, the query is released only when this callable is finalized, so
      // resubscribing keeps a live statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts all rows in LocalVisitRecord. An empty table yields 0, not an error.
   */
  @Override
  public Single<Integer> getAllRecordsSize() {
    final String _sql = "SELECT COUNT(*) FROM LocalVisitRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count runs in its own transaction, which is ended in the outer finally whether or
        // not the read succeeds.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) produces a single row with one integer column, which is read by position 0
            // rather than by name.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            // A null count becomes an EmptyResultSetException carrying the SQL text, so the Single
            // fails instead of emitting null, which RxJava does not allow.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // The transaction is marked successful only once a non-null count is in hand.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The pooled count query is released when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one record by its offlineRecordId. The Single fails with EmptyResultSetException when
   * no row matches.
   */
  @Override
  public Single<VisitRecord> getRecordByOfflineRecordId(final Long offlineRecordId) {
    // Only one row is mapped, even if several share the same id; moveToFirst takes whichever comes
    // first.
    final String _sql = "SELECT * FROM LocalVisitRecord WHERE offlineRecordId  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because = NULL never matches in SQL, a null lookup always ends in
    // EmptyResultSetException.
    if (offlineRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offlineRecordId);
    }
    return RxRoom.createSingle(new Callable<VisitRecord>() {
      @Override
      public VisitRecord call() throws Exception {
        // Unlike the list and count reads, this single-row read opens its cursor without a
        // surrounding transaction.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, just as in the list readers, so a missing column throws
          // before any row is read.
          final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
          final int _cursorIndexOfOfflineLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLastUpdateTime");
          final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfContinueEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "continueEdit");
          final int _cursorIndexOfAgainVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "againVisit");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfExecutorType = CursorUtil.getColumnIndexOrThrow(_cursor, "executorType");
          final int _cursorIndexOfExecutorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorUserId");
          final int _cursorIndexOfJobEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "jobEvaluation");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfObjectPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPhotoFileUrl");
          final int _cursorIndexOfObjectPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPhotoFileId");
          final int _cursorIndexOfRoomPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPhotoFileUrl");
          final int _cursorIndexOfRoomPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPhotoFileId");
          final int _cursorIndexOfVideoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileUrl");
          final int _cursorIndexOfVisitLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogId");
          final int _cursorIndexOfVisitLogPsExt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogPsExt");
          final int _cursorIndexOfVisitLogSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogSnapshot");
          final int _cursorIndexOfVisitMode = CursorUtil.getColumnIndexOrThrow(_cursor, "visitMode");
          final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
          final int _cursorIndexOfWorkPhotoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhotoFileUrl");
          final int _cursorIndexOfWorkPhotoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhotoFileId");
          final int _cursorIndexOfOpinionLabelRelList = CursorUtil.getColumnIndexOrThrow(_cursor, "opinionLabelRelList");
          final int _cursorIndexOfPoliceVisitLogList = CursorUtil.getColumnIndexOrThrow(_cursor, "policeVisitLogList");
          final int _cursorIndexOfVisitLogLabelRelList = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLogLabelRelList");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfTaskEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndTime");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final VisitRecord _result;
          // Only the first cursor row is read. With no row, _result stays null, and the check
          // below turns that into an error.
          if (_cursor.moveToFirst()) {
            _result = new VisitRecord();
            final Long _tmpOfflineRecordId;
            if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
              _tmpOfflineRecordId = null;
            } else {
              _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
            }
            // The key is set on the public field, like the other readers.
            _result.offlineRecordId = _tmpOfflineRecordId;
            final long _tmpOfflineLastUpdateTime;
            _tmpOfflineLastUpdateTime = _cursor.getLong(_cursorIndexOfOfflineLastUpdateTime);
            _result.setOfflineLastUpdateTime(_tmpOfflineLastUpdateTime);
            final long _tmpOfflineCreateTime;
            _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
            _result.setOfflineCreateTime(_tmpOfflineCreateTime);
            final boolean _tmpOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOffline);
            // A stored 0 reads as false, and any other value reads as true.
            _tmpOffline = _tmp != 0;
            _result.setOffline(_tmpOffline);
            final boolean _tmpContinueEdit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContinueEdit);
            _tmpContinueEdit = _tmp_1 != 0;
            _result.setContinueEdit(_tmpContinueEdit);
            final int _tmpAgainVisit;
            _tmpAgainVisit = _cursor.getInt(_cursorIndexOfAgainVisit);
            _result.setAgainVisit(_tmpAgainVisit);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            _result.setDeptId(_tmpDeptId);
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            _result.setDeptName(_tmpDeptName);
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            _result.setExecutorName(_tmpExecutorName);
            final int _tmpExecutorType;
            _tmpExecutorType = _cursor.getInt(_cursorIndexOfExecutorType);
            _result.setExecutorType(_tmpExecutorType);
            final Long _tmpExecutorUserId;
            if (_cursor.isNull(_cursorIndexOfExecutorUserId)) {
              _tmpExecutorUserId = null;
            } else {
              _tmpExecutorUserId = _cursor.getLong(_cursorIndexOfExecutorUserId);
            }
            _result.setExecutorUserId(_tmpExecutorUserId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobEvaluation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobEvaluation);
            }
            // The evaluation column is parsed by the same converter the list readers use.
            _result.setJobEvaluation(VisitJsonConverters.toVisitEvaluationRB(_tmp_2));
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmpLocation);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final String _tmpObjectPhotoFileUrl;
            if (_cursor.isNull(_cursorIndexOfObjectPhotoFileUrl)) {
              _tmpObjectPhotoFileUrl = null;
            } else {
              _tmpObjectPhotoFileUrl = _cursor.getString(_cursorIndexOfObjectPhotoFileUrl);
            }
            _result.setObjectPhotoFileUrl(_tmpObjectPhotoFileUrl);
            final Long _tmpObjectPhotoFileId;
            if (_cursor.isNull(_cursorIndexOfObjectPhotoFileId)) {
              _tmpObjectPhotoFileId = null;
            } else {
              _tmpObjectPhotoFileId = _cursor.getLong(_cursorIndexOfObjectPhotoFileId);
            }
            _result.setObjectPhotoFileId(_tmpObjectPhotoFileId);
            final String _tmpRoomPhotoFileUrl;
            if (_cursor.isNull(_cursorIndexOfRoomPhotoFileUrl)) {
              _tmpRoomPhotoFileUrl = null;
            } else {
              _tmpRoomPhotoFileUrl = _cursor.getString(_cursorIndexOfRoomPhotoFileUrl);
            }
            _result.setRoomPhotoFileUrl(_tmpRoomPhotoFileUrl);
            final Long _tmpRoomPhotoFileId;
            if (_cursor.isNull(_cursorIndexOfRoomPhotoFileId)) {
              _tmpRoomPhotoFileId = null;
            } else {
              _tmpRoomPhotoFileId = _cursor.getLong(_cursorIndexOfRoomPhotoFileId);
            }
            _result.setRoomPhotoFileId(_tmpRoomPhotoFileId);
            final String _tmpVideoFileUrl;
            if (_cursor.isNull(_cursorIndexOfVideoFileUrl)) {
              _tmpVideoFileUrl = null;
            } else {
              _tmpVideoFileUrl = _cursor.getString(_cursorIndexOfVideoFileUrl);
            }
            _result.setVideoFileUrl(_tmpVideoFileUrl);
            final Long _tmpVisitLogId;
            if (_cursor.isNull(_cursorIndexOfVisitLogId)) {
              _tmpVisitLogId = null;
            } else {
              _tmpVisitLogId = _cursor.getLong(_cursorIndexOfVisitLogId);
            }
            _result.setVisitLogId(_tmpVisitLogId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVisitLogPsExt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfVisitLogPsExt);
            }
            // The extension and snapshot texts are parsed by their separate converters.
            _result.setVisitLogPsExt(VisitJsonConverters.toVisitLogPsExt(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVisitLogSnapshot)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVisitLogSnapshot);
            }
            _result.setVisitLogSnapshot(VisitJsonConverters.toVisitLogSnapshot(_tmp_4));
            final int _tmpVisitMode;
            _tmpVisitMode = _cursor.getInt(_cursorIndexOfVisitMode);
            _result.setVisitMode(_tmpVisitMode);
            final String _tmpVisitTime;
            if (_cursor.isNull(_cursorIndexOfVisitTime)) {
              _tmpVisitTime = null;
            } else {
              _tmpVisitTime = _cursor.getString(_cursorIndexOfVisitTime);
            }
            _result.setVisitTime(_tmpVisitTime);
            final String _tmpWorkPhotoFileUrl;
            if (_cursor.isNull(_cursorIndexOfWorkPhotoFileUrl)) {
              _tmpWorkPhotoFileUrl = null;
            } else {
              _tmpWorkPhotoFileUrl = _cursor.getString(_cursorIndexOfWorkPhotoFileUrl);
            }
            _result.setWorkPhotoFileUrl(_tmpWorkPhotoFileUrl);
            final Long _tmpWorkPhotoFileId;
            if (_cursor.isNull(_cursorIndexOfWorkPhotoFileId)) {
              _tmpWorkPhotoFileId = null;
            } else {
              _tmpWorkPhotoFileId = _cursor.getLong(_cursorIndexOfWorkPhotoFileId);
            }
            _result.setWorkPhotoFileId(_tmpWorkPhotoFileId);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOpinionLabelRelList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOpinionLabelRelList);
            }
            // The label lists are decoded with toVisitLabelBeanList, as in the list readers.
            _result.setOpinionLabelRelList(VisitJsonConverters.toVisitLabelBeanList(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPoliceVisitLogList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPoliceVisitLogList);
            }
            // The police log list text is decoded with toPoliceVisitLogList.
            _result.setPoliceVisitLogList(VisitJsonConverters.toPoliceVisitLogList(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfVisitLogLabelRelList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfVisitLogLabelRelList);
            }
            _result.setVisitLogLabelRelList(VisitJsonConverters.toVisitLabelBeanList(_tmp_7));
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            _result.setTaskId(_tmpTaskId);
            final Long _tmpRobotId;
            if (_cursor.isNull(_cursorIndexOfRobotId)) {
              _tmpRobotId = null;
            } else {
              _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
            }
            _result.setRobotId(_tmpRobotId);
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _result.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskEndTime;
            if (_cursor.isNull(_cursorIndexOfTaskEndTime)) {
              _tmpTaskEndTime = null;
            } else {
              _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
            }
            _result.setTaskEndTime(_tmpTaskEndTime);
            final Long _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            }
            // targetId is the last of the 36 fields, so _result is complete from here on.
            _result.setTargetId(_tmpTargetId);
          } else {
            // An empty cursor leaves no record to return.
            _result = null;
          }
          // Throws EmptyResultSetException with the SQL text, so subscribers get an error rather
          // than a null item.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Returns the mapped record. The finally block closes the cursor on this path and on the
          // exception path.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query, with the id bound into it, is released when this callable is finalized,
      // so repeated subscriptions reuse the same binding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
