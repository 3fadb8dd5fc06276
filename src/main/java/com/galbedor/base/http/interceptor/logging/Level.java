package com.galbedor.base.http.interceptor.logging;

/**
 * 日志工具等级
 */
public enum Level {
    /**
     * 无输出
     */
    NONE, BASIC, HEADERS, BODY
}
