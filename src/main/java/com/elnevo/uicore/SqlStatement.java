package com.elnevo.uicore;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * 带参数的 sql 语句，用于数据库操作
 */
public interface SqlStatement {
	/**
	 * 获取 sql 语句
	 */
    String getSql();
    /**
     * 获取 sql 语句参数个数
     */
	int getArgCount();
	/**
	 * 绑定参数
	 */
	void bindTo(SupportSQLiteProgram arg);
}
