/*
 * Maps an Android log priority onto java.util.logging, using a logger named by the tag; the class
 * is not meant to be instantiated.
 */
package com.galbedor.base.http.interceptor.logging;

import android.util.Log;

import java.util.logging.Logger;

/**
 * 日志打印
 */

class LogUtils {

    protected LogUtils(){
        throw new UnsupportedOperationException();
    }

    static void logMessage(int priority, String Tag, String messageString){
        Logger log = Logger.getLogger(Tag);
        // Only Log.INFO maps to INFO; every other priority, such as Log.DEBUG, is logged at
        // WARNING.
        switch (priority){
            default:
                log.log(java.util.logging.Level.WARNING, messageString);
                break;
            case Log.INFO:
                log.log(java.util.logging.Level.INFO, messageString);
                break;
        }
    }

}
