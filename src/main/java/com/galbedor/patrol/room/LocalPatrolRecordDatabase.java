/*
 * Declares a Room database over the two entity types at schema version 2, stored in the file
 * localPatrolRecord.db. It hands out one shared instance, built lazily on first request, and
 * callers reach the record DAO through that instance.
 */
package com.galbedor.patrol.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnevo.uicore.LocalTrackPoint;
import com.elnevo.uicore.PatrolRecord;
import com.galbedor.base.base.BaseApplication;

/**
 * @Description: 巡检记录数据库
 */
@Database(entities = {PatrolRecord.class, LocalTrackPoint.class}, version = 2, exportSchema = false)
abstract class LocalPatrolRecordDatabase extends RoomDatabase {

    private static volatile LocalPatrolRecordDatabase instance;

    public static LocalPatrolRecordDatabase getInstance() {

        if (instance == null) {

            synchronized (LocalPatrolRecordDatabase.class) {

                // The second null check, made inside the lock, stops two threads that both passed
                // the first check from each building a database.
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.getInstance(), LocalPatrolRecordDatabase.class, "localPatrolRecord.db").build();
                }
            }
        }
        return instance;
    }

    public abstract PatrolRecordDao getRecordDao();
}
