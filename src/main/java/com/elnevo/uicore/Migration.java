package com.elnevo.uicore;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A migration of the database from {@link #startVersion} to {@link #endVersion}.
 */
public abstract class Migration {

    /**
     * The lower bound of this migration.
     */
    public final int startVersion;

    /**
     * The higher bound of this migration.
     */
    public final int endVersion;

    /**
     * Creates a new migration between {@code startVersion} and {@code endVersion}.
     *
     * @param startVersion The start version of the database.
     * @param endVersion   The end version of the database.
     */
    public Migration(int startVersion, int endVersion) {
        // Both versions are stored as given; nothing here checks that endVersion is above
        // startVersion.
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Should run the necessary migrations.
     *
     * @param database The database instance
     */
    public abstract void migrate(@NonNull SupportSQLiteDatabase database);
}
