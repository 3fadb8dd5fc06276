/*
 * Runs insert and delete operations on a Room news-history database through one shared instance.
 * getInstance stores the name passed in a static field, and every later call uses whichever name
 * was stored last. Each operation looks up the database for that name, runs the DAO Completable on
 * the io scheduler, and only logs success or failure. The methods return at once, before the work
 * has run.
 */
package com.elnevo.uicore;

import android.annotation.SuppressLint;

import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.room.LocalNewsHistoryDatabase;
import com.galbedor.base.room.NewsItemBean;
import com.galbedor.base.utils.LogUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class LocalNewsHistoryManager {

    /**
     * Holds "history.db" until the first getInstance call replaces it.
     */
    private static String dbName = "history.db";

    public static final String signForDbName = "signfor.db";
    public static final String historyDbName = "history.db";
    public static final String collocationDbName = "collocation.db";

    private static LocalNewsHistoryManager instance;

    /**
     * Every name returns the same object. For example, getInstance(signForDbName) followed by
     * getInstance(historyDbName) makes calls made through the first reference go to history.db as
     * well.
     */
    public static LocalNewsHistoryManager getInstance(String dbname) {
        if (instance == null) {
            instance = new LocalNewsHistoryManager();
        }
        dbName = dbname;
        return instance;
    }

    private LocalNewsHistoryManager() {

    }

    public void deleteAllMessage() {
        // Without observeOn, both callbacks run on an io thread. A failure is logged without its
        // cause and is not passed back to the caller.
        LocalNewsHistoryDatabase.getInstance(BaseApplication.getInstance(), dbName).getDao().deleteAllRecords()
                .subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                LogUtils.d("LocalNewsHistoryManager", "deleteAllMessage onSuccess: ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("LocalNewsHistoryManager", "deleteAllMessage onError: ");
            }
        });
    }

    /**
     * The varargs array goes to the DAO as it is. An empty call passes an empty array.
     */
    public void deleteMessage(NewsItemBean... data) {
        LocalNewsHistoryDatabase.getInstance(BaseApplication.getInstance(), dbName).getDao().delete(data)
                .subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                LogUtils.d("LocalNewsHistoryManager", "deleteMessage onSuccess: ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("LocalNewsHistoryManager", "deleteMessage onError: ");
            }
        });
    }

    public void insertMessage(NewsItemBean item) {

        LocalNewsHistoryDatabase.getInstance(BaseApplication.getInstance(), dbName).getDao().insert(item)
                .subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                LogUtils.d("LocalNewsHistoryManager", "insertMessage onSuccess: ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("LocalNewsHistoryManager", "insertMessage onError: ");
            }
        });
    }
}
