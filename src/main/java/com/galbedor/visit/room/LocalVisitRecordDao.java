/*
 * Declares the Room queries on the LocalVisitRecord table, each returning an RxJava Single or
 * Completable. The queries run when subscribed. Listing queries sort by offlineLastUpdateTime,
 * newest first.
 */
package com.galbedor.visit.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.elnevo.uicore.VisitRecord;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
interface LocalVisitRecordDao {
    @Query("SELECT COUNT(*) FROM LocalVisitRecord")
    @Transaction
    Single<Integer> getAllRecordsSize();

    @Query("SELECT * FROM LocalVisitRecord ORDER BY offlineLastUpdateTime DESC")
    @Transaction
    Single<List<VisitRecord>> getAllRecords();

    /**
     * Page is 1-based: page 3 with perPage 10 gives LIMIT 20,10, which skips 20 rows and returns
     * rows 21 to 30.
     */
    @Query("SELECT * FROM LocalVisitRecord ORDER BY offlineLastUpdateTime DESC LIMIT ((:page - 1) * :perPage),:perPage")
    @Transaction
    Single<List<VisitRecord>> getAllRecords(int page, int perPage);

    @Query("SELECT * FROM LocalVisitRecord WHERE offlineRecordId  = :offlineRecordId")
    Single<VisitRecord>  getRecordByOfflineRecordId(Long offlineRecordId);

    /**
     * Emits the new row id, which equals offlineRecordId because that column is the INTEGER
     * PRIMARY KEY.
     */
    @Insert
    Single<Long> insert(VisitRecord data);

    /**
     * Matches the row by offlineRecordId; if no row has that id, nothing changes and it still
     * completes.
     */
    @Update
    Completable updateRecord(VisitRecord data);

    @Query("DELETE FROM LocalVisitRecord WHERE offlineRecordId  = :offlineRecordId")
    Completable deleteRecordByOfflineRecordId(Long offlineRecordId);

    @Delete
    Completable delete(VisitRecord ... data);
}
