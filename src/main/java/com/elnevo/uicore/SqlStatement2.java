package com.elnevo.uicore;

/**
 * Extends SqlBindArgs, so arguments are bound on the same object whose methods run the statement.
 */
public interface SqlStatement2 extends SqlBindArgs {
    void execute();

    String simpleQueryForString();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();
}
