/*
 * Receives the SupportSQLiteDatabase after a migration has run, so follow-up work can use it.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 迁移后执行回调
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MigrationCallback {
    void onPostMigrate(@NonNull SupportSQLiteDatabase database);
}
