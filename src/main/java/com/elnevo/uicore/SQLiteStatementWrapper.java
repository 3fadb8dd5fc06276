/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement by forwarding each execute and
 * simple-query call directly to it. The same delegate is also handed to the SQLiteProgramWrapper
 * superclass.
 */
package com.elnevo.uicore;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

class SQLiteStatementWrapper extends SQLiteProgramWrapper implements SupportSQLiteStatement {
  /**
   * Kept with its concrete type so the statement-only methods can be called.
   */
  private final SQLiteStatement statement;

  SQLiteStatementWrapper(SQLiteStatement delegate) {
    super(delegate);
    this.statement = delegate;
  }

  @Override
  public void execute() {
    statement.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return statement.simpleQueryForLong();
  }

  @Override
  public String simpleQueryForString() {
    return statement.simpleQueryForString();
  }
}
