/*
 * Supplies an empty static onPostMigrate hook that does nothing.
 */
package com.elnevo.uicore;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PostMigrateDefaults {
  public static void $default$onPostMigrate(MigrationCallback callback,
      SupportSQLiteDatabase db) {
  }
}
