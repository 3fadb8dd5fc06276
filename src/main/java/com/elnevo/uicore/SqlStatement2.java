/*
 * Adds statement execution and single-value queries to SupportSQLiteProgram's argument binding for
 * a compiled SQL statement.
 */
package com.elnevo.uicore;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement2 extends SupportSQLiteProgram {
    void execute();

    String simpleQueryForString();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();
}
