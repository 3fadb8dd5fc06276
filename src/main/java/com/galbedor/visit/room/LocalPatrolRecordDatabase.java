/*
 * Room database holding VisitRecord rows in one table at schema version 1, with
 * VisitJsonConverters storing object and list fields as JSON text, and handing out one lazily
 * built shared instance.
 */
package com.galbedor.visit.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.BaseApplication;

@Database(entities = {VisitRecord.class}, version = 1, exportSchema = false)
@TypeConverters({VisitJsonConverters.class})
abstract class LocalPatrolRecordDatabase extends RoomDatabase {
    public abstract LocalVisitRecordDao getRecordDao();
    // Volatile so the double-checked locking below never hands out a half-built instance.
    private static volatile LocalPatrolRecordDatabase instance;

    public static LocalPatrolRecordDatabase getInstance() {
        if (instance == null) {
            synchronized (LocalPatrolRecordDatabase.class) {
                if (instance == null) {
                    // No migrations are added, so raising the version without one makes Room fail
                    // when it opens the file.
                    instance = Room.databaseBuilder(BaseApplication.getInstance(), LocalPatrolRecordDatabase.class, "localVisitRecord.db").build();
                }
            }
        }
        return instance;
    }
}
