/*
 * Joins two SQL selection strings, or two selection argument arrays, into one.
 */
package com.elnevo.uicore;

import android.text.TextUtils;

@Deprecated
public final class SqlSelectionUtils {

    private SqlSelectionUtils() {

    }

    @Deprecated
    public static String[] appendSelectionArgs(String[] selectionArgs, String[] append) {
        // A null or empty first array returns append itself, not a copy. Otherwise the result
        // holds selectionArgs followed by append, so {"a"} plus {"b","c"} gives {"a","b","c"}.
        if (selectionArgs == null || selectionArgs.length == 0) {
            return append;
        }
        String[] max = new String[selectionArgs.length + append.length];
        System.arraycopy(selectionArgs, 0, max, 0, selectionArgs.length);
        System.arraycopy(append, 0, max, selectionArgs.length, append.length);
        return max;
    }

    /**
     * 加括号来避免操作符优先级的问题
     */
    @Deprecated
    public static String concatenateWhere(String selection, String append) {
        if (TextUtils.isEmpty(selection)) {
            return append;
        }

        if (TextUtils.isEmpty(append)) {
            return selection;
        }

        // For example, "x=1" and "y=2 OR z=3" give "(x=1) AND (y=2 OR z=3)". An empty side returns
        // the other side unchanged.
        return "(" + selection + ") AND (" + append + ")";
    }
}
