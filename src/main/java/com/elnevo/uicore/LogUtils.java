/*
 * Writes a message to the Android debug log in slices of up to 2000 characters. Each full slice is
 * tagged with the tag plus its index, and the final slice uses the bare tag.
 */
package com.elnevo.uicore;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    // logs long messages in chunks of 2000 chars, at most 100 chunks
    public static void d(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = "applog.example";
        }
        if (null == msg || "".equals(msg)) {
            Log.e(tag, "msg == null");
            return;
        }
        int segmentSize = 2000;
        int length = msg.length();
        int start = 0;
        int end = segmentSize;
        // For 4500 chars, tag0 logs 0–1999 and tag1 logs 2000–3999, then the bare tag logs
        // 4000–4499. Text past 200000 chars is not logged.
        for (int i = 0; i < 100; i++) {
            if (length <= end) {
                Log.d(tag, msg.substring(start, length));
                break;
            }
            Log.d(tag + String.valueOf(i), msg.substring(start, end));
            start = end;
            end = end + segmentSize;
        }
    }
}
