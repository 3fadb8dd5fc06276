package com.galbedor.base.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

/**
 * 输出
 */
public interface HttpLogger {

    /**
     * 输出消息
     * @param level 等级
     * @param tag   tag
     * @param msg   输出消息
     */
    void log(int level, String tag, String msg);

    /**
     * 默认输出
     */
    HttpLogger DEFAULT = new HttpLogger() {
        // Passes the priority straight to OkHttp's Platform logger and ignores the tag.
        @Override
        public void log(int priority, String tag, String message) {
            Platform.get().log(priority, message, null);
        }
    };

}
