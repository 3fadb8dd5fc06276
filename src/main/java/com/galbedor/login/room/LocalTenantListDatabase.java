/*
 * Room database holding one TenantEntity table, reached through the shared instance that
 * getInstance builds on first use, and through its TenantDao.
 */
package com.galbedor.login.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galbedor.base.base.BaseApplication;

@Database(entities = {TenantEntity.class}, version = 1, exportSchema = false)
public abstract class LocalTenantListDatabase extends RoomDatabase {
    public abstract TenantDao getRecordDao();

    private static volatile LocalTenantListDatabase sInstance;

    // 创建单例
    public static LocalTenantListDatabase getInstance() {

        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building the database.
        if (sInstance == null) {
            synchronized (LocalTenantListDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(BaseApplication.getInstance(), LocalTenantListDatabase.class, "localTenantList.db").build();
                }
            }
        }
        return sInstance;
    }
}
