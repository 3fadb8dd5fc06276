/*
 * Declares the Room operations on the NewsItemBean table: writes return Completable and reads
 * return Flowable or Single, so callers choose the thread by subscribing.
 */
package com.galbedor.base.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface LocalNewsHistoryDao {

    @Delete
    Completable delete(NewsItemBean... recordItems);

    @Query("DELETE FROM NewsItemBean")
    Completable deleteAllRecords();

    /**
     * A null siteKey matches no row, since SQL equality with NULL is never true; the newest
     * updateTime comes first.
     */
    @Query("SELECT * FROM NewsItemBean WHERE siteKey  = :siteKey ORDER BY updateTime DESC")
    Flowable<List<NewsItemBean>> getAllRecords(String siteKey);

    /**
     * The Single fails when no row has this id.
     */
    @Query("SELECT * FROM NewsItemBean WHERE id  = :messageId")
    Single<NewsItemBean> getRecord(long messageId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(NewsItemBean messages);

}
