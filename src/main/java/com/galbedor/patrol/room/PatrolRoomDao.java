/*
 * Stores patrol records in the LocalPatrolInfo table and their track points in the LocalTrackPoint
 * table through Room, and exposes each operation as an RxJava Single, Completable or Flowable,
 * plus one blocking delete. The constructor prepares insertion, deletion and update adapters and
 * shared statements once. Later calls reuse them: they acquire a statement, bind arguments, run it
 * and release it. Writes and most reads run inside a database transaction that is marked
 * successful only after the work finishes, so a thrown exception leaves it uncommitted. Reads map
 * cursor columns by name onto PatrolRecord or LocalTrackPoint objects, and no SQL runs until the
 * returned stream is subscribed, except in deleteAllRecord.
 */
package com.galbedor.patrol.room;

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
import com.elnevo.uicore.LocalTrackPoint;
import com.elnevo.uicore.PatrolRecord;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PatrolRecordDao over one RoomDatabase. Every field is final and set once in the
 * constructor, so the same adapters and shared statements serve every later call instead of being
 * rebuilt per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatrolRoomDao implements PatrolRecordDao {
  // Every adapter, statement and query in this class runs against this database. Its
  // beginTransaction and endTransaction pair brackets each write, so an exception thrown before
  // setTransactionSuccessful leaves that change uncommitted.
  private final RoomDatabase __db;

  // Inserts one PatrolRecord into LocalPatrolInfo; insert(PatrolRecord) uses it and emits the new
  // row id.
  private final EntityInsertionAdapter<PatrolRecord> __insertionAdapterOfPatrolRecord;

  // Inserts one LocalTrackPoint row; insert(LocalTrackPoint) uses it and emits the row id SQLite
  // assigns.
  private final EntityInsertionAdapter<LocalTrackPoint> __insertionAdapterOfLocalTrackPoint;

  // Deletes LocalPatrolInfo rows matched only by a record's offlineRecordId, so the other fields
  // of the objects passed in play no part.
  private final EntityDeletionOrUpdateAdapter<PatrolRecord> __deletionAdapterOfPatrolRecord;

  // Rewrites every LocalPatrolInfo column of the row whose offlineRecordId equals the record's own
  // offlineRecordId.
  private final EntityDeletionOrUpdateAdapter<PatrolRecord> __updateAdapterOfPatrolRecord;

  // Shared DELETE keyed on offlineRecordId, acquired and released by deleteRecordByOfflineRecordId
  // on each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByOfflineId;

  // Shared DELETE keyed on the recordId column, which is separate from the offline key used by
  // most other statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByRecordId;

  // Clears LocalPatrolInfo and leaves LocalTrackPoint untouched; only the blocking deleteAllRecord
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  // Marks track points as submitted. Its single parameter is compared with the offlinePointId
  // column.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePointSubmitState;

  // Writes mileage and duration together for one offlineRecordId and leaves the record's other
  // columns as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordMileage;

  // Removes the track points linked to one record through their offlineRecordId column.
  private final SharedSQLiteStatement __preparedStmtOfDeletePointsByOfflineRecordId;

  // Removes track points by their patrolLogId column; deletePointsByRecordId is the method that
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePointsByRecordId;

  // Only sets up the SQL text and binding logic for each adapter and shared statement. No query
  // runs here, so construction does no database work; a statement is compiled when it is first
  // acquired.
  public PatrolRoomDao(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter pairs a query string with a bind method. The adapter fills the
    // placeholders from one entity every time it runs.
    this.__insertionAdapterOfPatrolRecord = new EntityInsertionAdapter<PatrolRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an offlineRecordId of 0 into NULL before it reaches the column: a
        // record holding 0 binds NULL, one holding 17 binds 17. OR ABORT makes a key or constraint
        // conflict throw, which fails the Single and leaves the surrounding transaction
        // uncommitted.
        return "INSERT OR ABORT INTO `LocalPatrolInfo` (`offlineRecordId`,`recordId`,`taskId`,`robotId`,`routeId`,`taskName`,`routeName`,`mileage`,`duration`,`patrolMemberList`,`offlineCreateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolRecord value) {
        // Parameter positions follow the column list in the query above: 1 is offlineRecordId and
        // 11 is offlineCreateTime. Reordering either side without the other would store values in
        // the wrong columns.
        stmt.bindLong(1, value.getOfflineRecordId());
        stmt.bindLong(2, value.getRecordId());
        stmt.bindLong(3, value.getTaskId());
        stmt.bindLong(4, value.getRobotId());
        stmt.bindLong(5, value.getRouteId());
        // Nullable text fields bind NULL explicitly because the statement's bindString does not
        // accept a null value. The same check repeats for routeName, mileage, duration and
        // patrolMemberList.
        if (value.getTaskName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskName());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRouteName());
        }
        if (value.getMileage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMileage());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getPatrolMemberList() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPatrolMemberList());
        }
        // offlineCreateTime is bound as a plain long with no null branch. The read methods order
        // records by this column, newest value first.
        stmt.bindLong(11, value.getOfflineCreateTime());
      }
    };
    // The point adapter writes all eleven LocalTrackPoint columns, including the key, as given by
    // the object.
    this.__insertionAdapterOfLocalTrackPoint = new EntityInsertionAdapter<LocalTrackPoint>(__db) {
      @Override
      public String createQuery() {
        // Unlike the record insert, offlinePointId has no nullif wrapper. A null offlinePointId
        // binds NULL, while a value of 0 is stored as 0.
        return "INSERT OR ABORT INTO `LocalTrackPoint` (`offlinePointId`,`offlineRecordId`,`patrolLogId`,`latitude`,`longitude`,`speed`,`accuracy`,`distance`,`locationType`,`timestamp`,`submitted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTrackPoint value) {
        // The two id fields are boxed Longs read directly as public fields. A null id becomes SQL
        // NULL instead of failing on unboxing.
        if (value.offlinePointId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.offlinePointId);
        }
        if (value.offlineRecordId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.offlineRecordId);
        }
        if (value.getPatrolLogId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPatrolLogId());
        }
        // Coordinates go in as doubles. Speed, accuracy and distance below are also bound with
        // bindDouble, and the read methods narrow those three back with getFloat.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindDouble(6, value.getSpeed());
        stmt.bindDouble(7, value.getAccuracy());
        stmt.bindDouble(8, value.getDistance());
        stmt.bindLong(9, value.getLocationType());
        stmt.bindLong(10, value.getTimestamp());
        // submitted is stored as an integer: true writes 1 and false writes 0. The read methods
        // turn any nonzero value back into true.
        final int _tmp = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    // The delete adapter reads only the key from each record it is handed.
    this.__deletionAdapterOfPatrolRecord = new EntityDeletionOrUpdateAdapter<PatrolRecord>(__db) {
      @Override
      public String createQuery() {
        // A record with no matching row deletes nothing and raises no error, because the
        // changed-row count is not checked by the callers in this class.
        return "DELETE FROM `LocalPatrolInfo` WHERE `offlineRecordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolRecord value) {
        // The record's offlineRecordId is the whole match condition, so two objects with the same
        // key delete the same row.
        stmt.bindLong(1, value.getOfflineRecordId());
      }
    };
    // The update adapter targets a row by the record's offlineRecordId and overwrites all of its
    // columns.
    this.__updateAdapterOfPatrolRecord = new EntityDeletionOrUpdateAdapter<PatrolRecord>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites offlineRecordId, but parameter 12 binds the same key, so the
        // key keeps its value. OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `LocalPatrolInfo` SET `offlineRecordId` = ?,`recordId` = ?,`taskId` = ?,`robotId` = ?,`routeId` = ?,`taskName` = ?,`routeName` = ?,`mileage` = ?,`duration` = ?,`patrolMemberList` = ?,`offlineCreateTime` = ? WHERE `offlineRecordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolRecord value) {
        // Positions 1 to 11 mirror the insert adapter's binding order, so both adapters write a
        // record's fields identically.
        stmt.bindLong(1, value.getOfflineRecordId());
        stmt.bindLong(2, value.getRecordId());
        stmt.bindLong(3, value.getTaskId());
        stmt.bindLong(4, value.getRobotId());
        stmt.bindLong(5, value.getRouteId());
        if (value.getTaskName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskName());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRouteName());
        }
        if (value.getMileage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMileage());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getPatrolMemberList() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPatrolMemberList());
        }
        stmt.bindLong(11, value.getOfflineCreateTime());
        // Parameter 12 feeds the WHERE clause. It repeats parameter 1, so the update lands on the
        // row the record already occupies and never moves it to another key.
        stmt.bindLong(12, value.getOfflineRecordId());
      }
    };
    // Shared statements hold SQL that takes bare values rather than entities. Their callers bind
    // arguments after acquire and before execution.
    this.__preparedStmtOfDeleteRecordByOfflineId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the deletion adapter but takes a plain id, so callers need no
        // PatrolRecord instance to delete a row.
        final String _query = "DELETE  FROM LocalPatrolInfo WHERE offlineRecordId  = ?";
        return _query;
      }
    };
    // The delete by recordId removes every LocalPatrolInfo row carrying that recordId, whatever
    // offline key those rows have.
    this.__preparedStmtOfDeleteRecordByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If several rows share one recordId, this single statement deletes them all at once.
        final String _query = "DELETE  FROM LocalPatrolInfo WHERE recordId  = ?";
        return _query;
      }
    };
    // The delete-all statement has no WHERE clause and no placeholder.
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because nothing is bound, deleteAllRecord can run this statement straight after
        // acquiring it.
        final String _query = "DELETE FROM LocalPatrolInfo";
        return _query;
      }
    };
    // The submit-state update touches only the submitted column of LocalTrackPoint.
    this.__preparedStmtOfUpdatePointSubmitState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets submitted to '1' for points whose offlinePointId matches. Both wait-submit queries
        // filter on submitted = '0', so a marked point no longer matches them.
        final String _query = "UPDATE  LocalTrackPoint SET submitted = '1' WHERE offlinePointId  = ?";
        return _query;
      }
    };
    // The mileage update leaves taskName, routeName, patrolMemberList and the id columns as they
    // are.
    this.__preparedStmtOfUpdateRecordMileage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bind order is mileage, duration, then the key; updateRecordMileage binds in exactly
        // that order.
        final String _query = "UPDATE  LocalPatrolInfo SET mileage = ?,duration = ? WHERE offlineRecordId  = ?";
        return _query;
      }
    };
    // The point delete by record key leaves the LocalPatrolInfo row itself in place.
    this.__preparedStmtOfDeletePointsByOfflineRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every point whose offlineRecordId matches is removed by one statement, whatever its
        // submitted state.
        final String _query = "DELETE  FROM LocalTrackPoint WHERE offlineRecordId  = ?";
        return _query;
      }
    };
    // The delete keyed on patrolLogId is the one deletePointsByRecordId runs.
    this.__preparedStmtOfDeletePointsByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Points whose patrolLogId is NULL are never matched here, since a comparison with NULL is
        // not true in SQL.
        final String _query = "DELETE  FROM LocalTrackPoint WHERE patrolLogId  = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every field maps directly to a long, double or string binding,
  // so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert inside its own transaction when subscribed and emits the new row id. A
  // conflict under OR ABORT throws before setTransactionSuccessful, so endTransaction leaves the
  // insert uncommitted and the Single fails with that exception.
  @Override
  public Single<Long> insert(final PatrolRecord record) {
    // Single.fromCallable defers the work until subscription, and each subscription calls it
    // again: subscribing twice inserts two rows.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is opened inside call, so it belongs to whichever thread the caller
        // subscribes on.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite rowid of the inserted row, boxed into the Long
          // the Single emits.
          final Long _result = __insertionAdapterOfPatrolRecord.insertAndReturnId(record);
          // The transaction is marked successful only after the insert returns, so a thrown
          // exception is never committed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Point inserts follow the same subscribe, transact and emit-rowid flow as record inserts. They
  // are often the writes a getAllPointsFlow stream reacts to.
  @Override
  public Single<Long> insert(final LocalTrackPoint point) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The point's own offlinePointId is bound as given. The returned id is the rowid SQLite
          // reports for the new row.
          final Long _result = __insertionAdapterOfLocalTrackPoint.insertAndReturnId(point);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits the insert. Room then sees that LocalTrackPoint changed, and
          // any live getAllPointsFlow stream runs its query again.
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes all given records in one transaction: either every matching row goes, or, if one
  // delete throws, none is committed. An empty array commits an empty transaction and still
  // completes.
  @Override
  public Completable delete(final PatrolRecord... records) {
    // Completable.fromCallable ignores the null return value and reports only completion or the
    // thrown exception.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE once for each array element, reusing one
          // compiled statement across them.
          __deletionAdapterOfPatrolRecord.handleMultiple(records);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Completes normally even when no row has the record's offlineRecordId, because the changed-row
  // count from handle is discarded.
  @Override
  public Completable updateRecord(final PatrolRecord record) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all twelve parameters from the one record and runs the UPDATE once.
          __updateAdapterOfPatrolRecord.handle(record);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The statement is acquired and bound inside call, so each subscription reads offlineRecordId
  // again and performs the delete anew.
  @Override
  public Completable deleteRecordByOfflineRecordId(final Long offlineRecordId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands back the shared compiled statement if it is free. A concurrent caller gets
        // a separate statement instead of waiting.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByOfflineId.acquire();
        // A null id binds NULL, and offlineRecordId = NULL is never true in SQL, so such a call
        // completes without deleting anything.
        if (offlineRecordId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, offlineRecordId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. That count is dropped here, so
          // deleting a missing id is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally, so the shared statement is
          // returned even when executeUpdateDelete throws. Without the release, later acquires
          // would keep compiling fresh statements.
          __preparedStmtOfDeleteRecordByOfflineId.release(_stmt);
        }
      }
    });
  }

  // Same flow as deleteRecordByOfflineRecordId but keyed on recordId. Several rows sharing a
  // recordId all disappear in one statement.
  @Override
  public Completable deleteRecordByRecordId(final Long recordId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The recordId statement is acquired per run, so concurrent subscriptions each bind their
        // own value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByRecordId.acquire();
        if (recordId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, recordId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecordByRecordId.release(_stmt);
        }
      }
    });
  }

  // Unlike every other write here, this runs synchronously on the calling thread and returns
  // nothing; it blocks until the delete has committed or failed.
  @Override
  public void deleteAllRecord() {
    // Throws when called from inside a suspending Room transaction, a context this blocking method
    // may not run in.
    __db.assertNotSuspendingTransaction();
    // No binding step follows acquire, because the delete-all statement has no placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
    __db.beginTransaction();
    try {
      // All LocalPatrolInfo rows are removed in one statement. LocalTrackPoint rows stay until one
      // of the point-delete methods removes them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecords.release(_stmt);
    }
  }

  // Builds the query once at call time. The returned Single runs it on each subscription and emits
  // every record, largest offlineCreateTime first, or an empty list when the table is empty.
  @Override
  public Single<List<PatrolRecord>> getAllRecords() {
    // DESC on offlineCreateTime puts the highest stored time first: records created at 200 and 100
    // come out in that order.
    final String _sql = "SELECT * FROM LocalPatrolInfo ORDER BY offlineCreateTime DESC";
    // Acquires a pooled query object with zero arguments. It is kept for the Single's lifetime and
    // released in finalize rather than after each run, because every subscription needs the same
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PatrolRecord>>() {
      @Override
      public List<PatrolRecord> call() throws Exception {
        // Reading inside a transaction keeps the row count used to size the list and the rows that
        // follow from one state of the table.
        __db.beginTransaction();
        try {
          // The false argument asks for the plain cursor rather than a copied one, and null passes
          // no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is mapped.
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPatrolMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolMemberList");
            final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
            // getCount sizes the list to the exact number of rows. An empty table gives an empty
            // list, never null.
            final List<PatrolRecord> _result = new ArrayList<PatrolRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PatrolRecord _item;
              _item = new PatrolRecord();
              final long _tmpOfflineRecordId;
              // The id and time columns are read without a null check, unlike the text columns
              // below, because each value is held in a primitive long.
              _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              _item.setOfflineRecordId(_tmpOfflineRecordId);
              final long _tmpRecordId;
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
              _item.setRecordId(_tmpRecordId);
              final long _tmpTaskId;
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              _item.setTaskId(_tmpTaskId);
              final long _tmpRobotId;
              _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
              _item.setRobotId(_tmpRobotId);
              final long _tmpRouteId;
              _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
              _item.setRouteId(_tmpRouteId);
              final String _tmpTaskName;
              // Text columns check isNull first so that a SQL NULL arrives as a Java null in the
              // PatrolRecord.
              if (_cursor.isNull(_cursorIndexOfTaskName)) {
                _tmpTaskName = null;
              } else {
                _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
              }
              _item.setTaskName(_tmpTaskName);
              final String _tmpRouteName;
              if (_cursor.isNull(_cursorIndexOfRouteName)) {
                _tmpRouteName = null;
              } else {
                _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
              }
              _item.setRouteName(_tmpRouteName);
              final String _tmpMileage;
              if (_cursor.isNull(_cursorIndexOfMileage)) {
                _tmpMileage = null;
              } else {
                _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
              }
              _item.setMileage(_tmpMileage);
              final String _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
              }
              _item.setDuration(_tmpDuration);
              final String _tmpPatrolMemberList;
              if (_cursor.isNull(_cursorIndexOfPatrolMemberList)) {
                _tmpPatrolMemberList = null;
              } else {
                _tmpPatrolMemberList = _cursor.getString(_cursorIndexOfPatrolMemberList);
              }
              _item.setPatrolMemberList(_tmpPatrolMemberList);
              final long _tmpOfflineCreateTime;
              _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
              _item.setOfflineCreateTime(_tmpOfflineCreateTime);
              _result.add(_item);
            }
            // The transaction only reads. Marking it successful lets endTransaction end it
            // normally instead of as a failure.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes in this inner finally, before the outer finally ends the
            // transaction, so it is never read after its transaction is over.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // finalize returns the pooled query once the callable is garbage collected. Releasing it
      // after the first run would break a second subscription to the same Single.
      @Override
      protected void finalize() {
        // After release the query object goes back to the pool and may be reused by other calls,
        // so nothing may touch it afterwards.
        _statement.release();
      }
    });
  }

  // Returns one page of records, newest first, where pageNumber counts from 1. For pageNumber 3
  // and pageSize 20 the offset is (3 - 1) * 20 = 40 and the count is 20, so the page holds rows 41
  // through 60 of the ordered list.
  @Override
  public Single<List<PatrolRecord>> getAllRecords(final int pageNumber, final int pageSize) {
    // SQLite reads LIMIT a,b as offset a followed by count b. The computed expression is therefore
    // the number of rows skipped, and the last placeholder the page size.
    final String _sql = "SELECT * FROM LocalPatrolInfo ORDER BY offlineCreateTime DESC LIMIT ((? - 1) * ?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The three bindings fill the placeholders in order: pageNumber, pageSize as the multiplier,
    // and pageSize again as the count.
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    // pageSize is needed twice because SQL placeholders cannot refer back to an earlier one.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // Binding happens at call time, so a Single created for page 2 keeps returning page 2 on every
    // subscription.
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<PatrolRecord>>() {
      @Override
      public List<PatrolRecord> call() throws Exception {
        __db.beginTransaction();
        try {
          // The paged read runs inside a transaction like the full list, so the page is taken from
          // a single state of the table.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPatrolMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolMemberList");
            final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
            // An offset past the last row gives an empty list: page 5 of size 20 over 50 records
            // skips 80 rows and finds none.
            final List<PatrolRecord> _result = new ArrayList<PatrolRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PatrolRecord _item;
              _item = new PatrolRecord();
              final long _tmpOfflineRecordId;
              _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              _item.setOfflineRecordId(_tmpOfflineRecordId);
              final long _tmpRecordId;
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
              _item.setRecordId(_tmpRecordId);
              final long _tmpTaskId;
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              _item.setTaskId(_tmpTaskId);
              final long _tmpRobotId;
              _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
              _item.setRobotId(_tmpRobotId);
              final long _tmpRouteId;
              _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
              _item.setRouteId(_tmpRouteId);
              final String _tmpTaskName;
              if (_cursor.isNull(_cursorIndexOfTaskName)) {
                _tmpTaskName = null;
              } else {
                _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
              }
              _item.setTaskName(_tmpTaskName);
              final String _tmpRouteName;
              if (_cursor.isNull(_cursorIndexOfRouteName)) {
                _tmpRouteName = null;
              } else {
                _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
              }
              _item.setRouteName(_tmpRouteName);
              final String _tmpMileage;
              if (_cursor.isNull(_cursorIndexOfMileage)) {
                _tmpMileage = null;
              } else {
                _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
              }
              _item.setMileage(_tmpMileage);
              final String _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
              }
              _item.setDuration(_tmpDuration);
              final String _tmpPatrolMemberList;
              if (_cursor.isNull(_cursorIndexOfPatrolMemberList)) {
                _tmpPatrolMemberList = null;
              } else {
                _tmpPatrolMemberList = _cursor.getString(_cursorIndexOfPatrolMemberList);
              }
              _item.setPatrolMemberList(_tmpPatrolMemberList);
              final long _tmpOfflineCreateTime;
              _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
              _item.setOfflineCreateTime(_tmpOfflineCreateTime);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every stored track point, whatever its record or submitted state. The query has no ORDER
  // BY, so the list follows the order in which SQLite returns the rows.
  @Override
  public Single<List<LocalTrackPoint>> getAllPoints() {
    // Without a WHERE clause this reads the whole LocalTrackPoint table into memory at once.
    final String _sql = "SELECT * FROM LocalTrackPoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocalTrackPoint>>() {
      @Override
      public List<LocalTrackPoint> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
            // The list is sized to the cursor's row count; no stored points gives an empty list.
            final List<LocalTrackPoint> _result = new ArrayList<LocalTrackPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalTrackPoint _item;
              final Long _tmpPatrolLogId;
              if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
                _tmpPatrolLogId = null;
              } else {
                _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
              }
              // patrolLogId is the only value passed to the constructor. The two boxed ids are
              // then assigned directly to public fields, and the rest go through setters.
              _item = new LocalTrackPoint(_tmpPatrolLogId);
              // offlinePointId and offlineRecordId are boxed, so a NULL column stays null rather
              // than turning into a number.
              if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
                _item.offlinePointId = null;
              } else {
                _item.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
              }
              // A point saved without an offlineRecordId reads back with a null offlineRecordId
              // field.
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _item.offlineRecordId = null;
              } else {
                _item.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              // speed, accuracy and distance were bound as doubles but are read back as floats, so
              // they return at float precision.
              final float _tmpSpeed;
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              _item.setSpeed(_tmpSpeed);
              final float _tmpAccuracy;
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              _item.setAccuracy(_tmpAccuracy);
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpLocationType;
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              _item.setLocationType(_tmpLocationType);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              // submitted is read as an int and turned into a boolean, mirroring the 1 and 0 the
              // insert adapter writes.
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
              // Any nonzero value maps to true: 1 gives true and 0 gives false.
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same point mapping as getAllPoints but only for one record's points. A null argument
  // binds NULL, which matches nothing in SQL, so the Single emits an empty list.
  @Override
  public Single<List<LocalTrackPoint>> getAllPoints(final Long offlineRecordId) {
    final String _sql = "SELECT * FROM LocalTrackPoint WHERE offlineRecordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the method is called, not on each subscription.
    if (offlineRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offlineRecordId);
    }
    // Rows are read inside a transaction, so every point in the list comes from the same state of
    // the table.
    return RxRoom.createSingle(new Callable<List<LocalTrackPoint>>() {
      @Override
      public List<LocalTrackPoint> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
            final List<LocalTrackPoint> _result = new ArrayList<LocalTrackPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalTrackPoint _item;
              final Long _tmpPatrolLogId;
              if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
                _tmpPatrolLogId = null;
              } else {
                _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
              }
              _item = new LocalTrackPoint(_tmpPatrolLogId);
              if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
                _item.offlinePointId = null;
              } else {
                _item.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
              }
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _item.offlineRecordId = null;
              } else {
                _item.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final float _tmpSpeed;
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              _item.setSpeed(_tmpSpeed);
              final float _tmpAccuracy;
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              _item.setAccuracy(_tmpAccuracy);
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpLocationType;
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              _item.setLocationType(_tmpLocationType);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages one patrolLogId's points with the same offset arithmetic as the record pages: with size
  // 50, page 1 returns the first 50 matches and page 2 the next 50. There is no ORDER BY, so which
  // point falls on which page depends on the order SQLite returns them in.
  @Override
  public Single<List<LocalTrackPoint>> getAllPoints(final Long patrolLogId, final int pageNumber,
      final int pageSize) {
    // The LIMIT expression follows the same (page - 1) * size offset rule as the paged record
    // query.
    final String _sql = "SELECT * FROM LocalTrackPoint WHERE patrolLogId = ?  LIMIT ((? - 1) * ?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null patrolLogId binds NULL, so every page comes back empty.
    if (patrolLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, patrolLogId);
    }
    _argIndex = 2;
    // Positions 2 to 4 hold pageNumber, pageSize and pageSize, matching ((? - 1) * ?) and the
    // count placeholder.
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    // The last binding is the page size that caps how many rows one page returns.
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<LocalTrackPoint>>() {
      @Override
      public List<LocalTrackPoint> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
            final List<LocalTrackPoint> _result = new ArrayList<LocalTrackPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalTrackPoint _item;
              final Long _tmpPatrolLogId;
              if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
                _tmpPatrolLogId = null;
              } else {
                _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
              }
              _item = new LocalTrackPoint(_tmpPatrolLogId);
              if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
                _item.offlinePointId = null;
              } else {
                _item.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
              }
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _item.offlineRecordId = null;
              } else {
                _item.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final float _tmpSpeed;
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              _item.setSpeed(_tmpSpeed);
              final float _tmpAccuracy;
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              _item.setAccuracy(_tmpAccuracy);
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpLocationType;
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              _item.setLocationType(_tmpLocationType);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // patrolLogId is bound once when this is called. Every rerun triggered by a table change reuses
  // that binding, so the stream always follows the same log id.
  @Override
  public Flowable<List<LocalTrackPoint>> getAllPointsFlow(final Long patrolLogId) {
    final String _sql = "SELECT * FROM LocalTrackPoint WHERE patrolLogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null patrolLogId makes every emission an empty list, because patrolLogId = NULL never
    // matches.
    if (patrolLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, patrolLogId);
    }
    // With inTransaction true and the table list {"LocalTrackPoint"}, the query runs once on
    // subscription and again after every committed change to LocalTrackPoint. That includes
    // changes that only touch other patrolLogIds. Each run emits every matching row, as one
    // list that is empty when nothing matches.
    return RxRoom.createFlowable(__db, true, new String[] {"LocalTrackPoint"}, new Callable<List<LocalTrackPoint>>() {
      @Override
      public List<LocalTrackPoint> call() throws Exception {
        // This callable runs again for each emission, so it opens a fresh transaction and cursor
        // every time the table changes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
            final List<LocalTrackPoint> _result = new ArrayList<LocalTrackPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalTrackPoint _item;
              final Long _tmpPatrolLogId;
              if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
                _tmpPatrolLogId = null;
              } else {
                _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
              }
              _item = new LocalTrackPoint(_tmpPatrolLogId);
              if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
                _item.offlinePointId = null;
              } else {
                _item.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
              }
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _item.offlineRecordId = null;
              } else {
                _item.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final float _tmpSpeed;
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              _item.setSpeed(_tmpSpeed);
              final float _tmpAccuracy;
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              _item.setAccuracy(_tmpAccuracy);
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpLocationType;
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              _item.setLocationType(_tmpLocationType);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays bound for the whole life of the stream. It is released only when
        // the callable is collected after the Flowable is no longer referenced.
        _statement.release();
      }
    });
  }

  // Emits the points for one patrolLogId that are not yet marked submitted. updatePointSubmitState
  // takes a point out of this set by setting submitted to '1'.
  @Override
  public Single<List<LocalTrackPoint>> getAllWaitSubmitPoints(final Long patrolLogId) {
    // Both conditions must hold: a point of this log that was already marked, or an unmarked point
    // of another log, is left out.
    final String _sql = "SELECT * FROM LocalTrackPoint WHERE patrolLogId = ? and submitted = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patrolLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, patrolLogId);
    }
    return RxRoom.createSingle(new Callable<List<LocalTrackPoint>>() {
      @Override
      public List<LocalTrackPoint> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
            final List<LocalTrackPoint> _result = new ArrayList<LocalTrackPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalTrackPoint _item;
              final Long _tmpPatrolLogId;
              if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
                _tmpPatrolLogId = null;
              } else {
                _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
              }
              _item = new LocalTrackPoint(_tmpPatrolLogId);
              if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
                _item.offlinePointId = null;
              } else {
                _item.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
              }
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _item.offlineRecordId = null;
              } else {
                _item.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final float _tmpSpeed;
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              _item.setSpeed(_tmpSpeed);
              final float _tmpAccuracy;
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              _item.setAccuracy(_tmpAccuracy);
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpLocationType;
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              _item.setLocationType(_tmpLocationType);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Applies the same unsubmitted filter as getAllWaitSubmitPoints but is keyed on offlineRecordId
  // instead of patrolLogId. An unsubmitted point carrying both ids appears in either query.
  @Override
  public Single<List<LocalTrackPoint>> getAllWaitSubmitPointsByOfflineRecordId(
      final Long offlineRecordId) {
    // A null offlineRecordId binds NULL and yields an empty list, not every point.
    final String _sql = "SELECT * FROM LocalTrackPoint WHERE offlineRecordId = ? and submitted = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offlineRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offlineRecordId);
    }
    return RxRoom.createSingle(new Callable<List<LocalTrackPoint>>() {
      @Override
      public List<LocalTrackPoint> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
            final List<LocalTrackPoint> _result = new ArrayList<LocalTrackPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalTrackPoint _item;
              final Long _tmpPatrolLogId;
              if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
                _tmpPatrolLogId = null;
              } else {
                _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
              }
              _item = new LocalTrackPoint(_tmpPatrolLogId);
              if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
                _item.offlinePointId = null;
              } else {
                _item.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
              }
              if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
                _item.offlineRecordId = null;
              } else {
                _item.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final float _tmpSpeed;
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              _item.setSpeed(_tmpSpeed);
              final float _tmpAccuracy;
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              _item.setAccuracy(_tmpAccuracy);
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpLocationType;
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              _item.setLocationType(_tmpLocationType);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a point by offlineRecordId, not by point id, and returns the first matching row. With
  // no ORDER BY, the query does not fix which of several points for that record comes first. When
  // no row matches, the Single fails with EmptyResultSetException.
  @Override
  public Single<LocalTrackPoint> getPoint(final long offlineRecordId) {
    final String _sql = "SELECT * FROM LocalTrackPoint WHERE offlineRecordId  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is a primitive long, so there is no null branch and the value is bound
    // directly.
    _statement.bindLong(_argIndex, offlineRecordId);
    return RxRoom.createSingle(new Callable<LocalTrackPoint>() {
      @Override
      public LocalTrackPoint call() throws Exception {
        // Unlike the list queries, this read runs without an explicit transaction around the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfflinePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePointId");
          final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
          final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolLogId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final LocalTrackPoint _result;
          // Only the first row is mapped; any further rows for the same offlineRecordId are
          // skipped.
          if (_cursor.moveToFirst()) {
            final Long _tmpPatrolLogId;
            if (_cursor.isNull(_cursorIndexOfPatrolLogId)) {
              _tmpPatrolLogId = null;
            } else {
              _tmpPatrolLogId = _cursor.getLong(_cursorIndexOfPatrolLogId);
            }
            // The point is built the same way as in the list queries: patrolLogId through the
            // constructor, then the public id fields and setters.
            _result = new LocalTrackPoint(_tmpPatrolLogId);
            if (_cursor.isNull(_cursorIndexOfOfflinePointId)) {
              _result.offlinePointId = null;
            } else {
              _result.offlinePointId = _cursor.getLong(_cursorIndexOfOfflinePointId);
            }
            if (_cursor.isNull(_cursorIndexOfOfflineRecordId)) {
              _result.offlineRecordId = null;
            } else {
              _result.offlineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _result.setAccuracy(_tmpAccuracy);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final int _tmpLocationType;
            _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
            _result.setLocationType(_tmpLocationType);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final boolean _tmpSubmitted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp != 0;
            _result.setSubmitted(_tmpSubmitted);
          } else {
            _result = null;
          }
          // A missing row is reported as an error rather than as a null value. The message carries
          // the SQL text with its placeholder, not the bound id.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The value passed in, named offlineRecordId, is bound to the offlinePointId placeholder, so it
  // selects points by their point id.
  @Override
  public Completable updatePointSubmitState(final Long offlineRecordId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePointSubmitState.acquire();
        // A null argument binds NULL, so no point is updated and the Completable still completes.
        if (offlineRecordId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, offlineRecordId);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is dropped, so an id matching no point completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePointSubmitState.release(_stmt);
        }
      }
    });
  }

  // Overwrites only mileage and duration for one record, both stored as strings. Passing null for
  // either writes NULL and clears the old value instead of keeping it.
  @Override
  public Completable updateRecordMileage(final Long offlineRecordId, final String mileage,
      final String duration) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordMileage.acquire();
        // _argIndex steps from 1 to 3 in the order mileage, duration, key, matching the SET and
        // WHERE placeholders.
        int _argIndex = 1;
        if (mileage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mileage);
        }
        _argIndex = 2;
        if (duration == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, duration);
        }
        _argIndex = 3;
        // A null key binds NULL, so nothing is updated even when mileage and duration are given.
        if (offlineRecordId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offlineRecordId);
        }
        __db.beginTransaction();
        try {
          // The update runs inside its own transaction, and endTransaction commits both columns
          // together.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRecordMileage.release(_stmt);
        }
      }
    });
  }

  // Emits the one record with this offlineRecordId. It fails with EmptyResultSetException when no
  // such record exists or the id is null.
  @Override
  public Single<PatrolRecord> getRecordByOfflineRecordId(final Long offlineRecordId) {
    final String _sql = "SELECT * FROM LocalPatrolInfo WHERE offlineRecordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offlineRecordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offlineRecordId);
    }
    return RxRoom.createSingle(new Callable<PatrolRecord>() {
      @Override
      public PatrolRecord call() throws Exception {
        // This lookup is wrapped in a transaction, while getRecordByRecordId runs the same mapping
        // without one.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPatrolMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolMemberList");
            final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
            final PatrolRecord _result;
            // Only the first row is read; the field mapping matches the one in the list queries.
            if (_cursor.moveToFirst()) {
              _result = new PatrolRecord();
              final long _tmpOfflineRecordId;
              _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
              _result.setOfflineRecordId(_tmpOfflineRecordId);
              final long _tmpRecordId;
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
              _result.setRecordId(_tmpRecordId);
              final long _tmpTaskId;
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              _result.setTaskId(_tmpTaskId);
              final long _tmpRobotId;
              _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
              _result.setRobotId(_tmpRobotId);
              final long _tmpRouteId;
              _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
              _result.setRouteId(_tmpRouteId);
              final String _tmpTaskName;
              if (_cursor.isNull(_cursorIndexOfTaskName)) {
                _tmpTaskName = null;
              } else {
                _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
              }
              _result.setTaskName(_tmpTaskName);
              final String _tmpRouteName;
              if (_cursor.isNull(_cursorIndexOfRouteName)) {
                _tmpRouteName = null;
              } else {
                _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
              }
              _result.setRouteName(_tmpRouteName);
              final String _tmpMileage;
              if (_cursor.isNull(_cursorIndexOfMileage)) {
                _tmpMileage = null;
              } else {
                _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
              }
              _result.setMileage(_tmpMileage);
              final String _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
              }
              _result.setDuration(_tmpDuration);
              final String _tmpPatrolMemberList;
              if (_cursor.isNull(_cursorIndexOfPatrolMemberList)) {
                _tmpPatrolMemberList = null;
              } else {
                _tmpPatrolMemberList = _cursor.getString(_cursorIndexOfPatrolMemberList);
              }
              _result.setPatrolMemberList(_tmpPatrolMemberList);
              final long _tmpOfflineCreateTime;
              _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
              _result.setOfflineCreateTime(_tmpOfflineCreateTime);
            } else {
              _result = null;
            }
            // The empty-result throw comes before setTransactionSuccessful, so the read-only
            // transaction ends unmarked. No data changes, and the Single receives the exception.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Reached only when a row was found and mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first record carrying this recordId. When several rows share it, the first one
  // SQLite returns wins; when none does, the Single fails.
  @Override
  public Single<PatrolRecord> getRecordByRecordId(final Long recordId) {
    final String _sql = "SELECT * FROM LocalPatrolInfo WHERE recordId  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, recordId);
    }
    return RxRoom.createSingle(new Callable<PatrolRecord>() {
      @Override
      public PatrolRecord call() throws Exception {
        // No transaction surrounds this cursor; one moveToFirst and a single mapping step produce
        // the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfflineRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRecordId");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPatrolMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolMemberList");
          final int _cursorIndexOfOfflineCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreateTime");
          final PatrolRecord _result;
          // Rows after the first are ignored, so duplicate recordIds never cause an error here.
          if (_cursor.moveToFirst()) {
            _result = new PatrolRecord();
            final long _tmpOfflineRecordId;
            _tmpOfflineRecordId = _cursor.getLong(_cursorIndexOfOfflineRecordId);
            _result.setOfflineRecordId(_tmpOfflineRecordId);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _result.setRecordId(_tmpRecordId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            _result.setTaskId(_tmpTaskId);
            final long _tmpRobotId;
            _tmpRobotId = _cursor.getLong(_cursorIndexOfRobotId);
            _result.setRobotId(_tmpRobotId);
            final long _tmpRouteId;
            _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            _result.setRouteId(_tmpRouteId);
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            _result.setTaskName(_tmpTaskName);
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            _result.setRouteName(_tmpRouteName);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _result.setMileage(_tmpMileage);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final String _tmpPatrolMemberList;
            if (_cursor.isNull(_cursorIndexOfPatrolMemberList)) {
              _tmpPatrolMemberList = null;
            } else {
              _tmpPatrolMemberList = _cursor.getString(_cursorIndexOfPatrolMemberList);
            }
            _result.setPatrolMemberList(_tmpPatrolMemberList);
            final long _tmpOfflineCreateTime;
            _tmpOfflineCreateTime = _cursor.getLong(_cursorIndexOfOfflineCreateTime);
            _result.setOfflineCreateTime(_tmpOfflineCreateTime);
          } else {
            _result = null;
          }
          // The same empty-result error as the offline-id lookup. Here it is thrown with no
          // transaction open.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes every track point linked to one record by offlineRecordId. LocalPatrolInfo is left
  // alone, so deleting a record together with its points takes separate calls.
  @Override
  public Completable deletePointsByOfflineRecordId(final Long offlineRecordId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired per run, so each subscription binds its own id and deletes again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointsByOfflineRecordId.acquire();
        if (offlineRecordId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, offlineRecordId);
        }
        __db.beginTransaction();
        try {
          // All matching points go in one statement, whatever their submitted state.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePointsByOfflineRecordId.release(_stmt);
        }
      }
    });
  }

  // The argument is a patrolLogId, matching the statement's WHERE column. All points carrying it
  // are removed, and a null argument removes none.
  @Override
  public Completable deletePointsByRecordId(final Long patrolLogId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement for patrolLogId deletes is acquired here and released after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointsByRecordId.acquire();
        if (patrolLogId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, patrolLogId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction commits the delete. Room then sees the LocalTrackPoint change, so any
          // getAllPointsFlow stream for this log reruns its query and emits the shorter or empty
          // list.
          __db.endTransaction();
          __preparedStmtOfDeletePointsByRecordId.release(_stmt);
        }
      }
    });
  }
}
