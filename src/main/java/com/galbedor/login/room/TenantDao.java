/*
 * Room DAO for TenantListDB that returns RxJava types, so each query or write runs only when the
 * returned Single or Completable is subscribed.
 */
package com.galbedor.login.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface TenantDao  {

    /**
     * REPLACE overwrites any row with the same id, and the Long emitted is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(TenantEntity tenantEntity);

    @Delete
    Completable delete(TenantEntity... tenantEntities);


    @Query("SELECT * FROM TenantListDB")
    Single<List<TenantEntity>> getTenantList();


    @Query("SELECT * FROM TenantListDB WHERE id  = :id")
    Single<TenantEntity> getTenant(long id);

    @Query("DELETE FROM TenantListDB")
    Completable deleteAllRecords();
}
