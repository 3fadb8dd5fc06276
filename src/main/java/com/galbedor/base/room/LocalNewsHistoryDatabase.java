/*
 * Declares the Room database, version 2, that holds only the NewsItemBean table. Each call to
 * getInstance builds a new instance backed by a database file named after the given userId, so
 * each user id gets separate history. getDao returns the Room-generated DAO.
 */
package com.galbedor.base.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = NewsItemBean.class, exportSchema = false, version = 2)
public abstract class LocalNewsHistoryDatabase extends RoomDatabase {

    public static LocalNewsHistoryDatabase getInstance(Context context, String userId) {
        synchronized (LocalNewsHistoryDatabase.class) {
            return Room.databaseBuilder(context, LocalNewsHistoryDatabase.class, userId).build();
        }
    }

    public abstract LocalNewsHistoryDao getDao();

}
