/*
 * Static string helpers: an emptiness test, stack-trace formatting, splitting around the first
 * "|", and parsing a Uri's raw query into a decoded map kept in query order.
 */
package com.elnevo.uicore;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append("    at ").append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    public static String getLeft(String str){
        // Example: "a|b|c" gives "a", while "a|" and "abc" come back whole. A null str throws
        // NullPointerException.
        if(str.contains("|") && !str.endsWith("|")){
            return str.substring(0, str.indexOf("|"));
        } else {
            return str;
        }

    }

    public static String getRight(String str){
        // Example: "a|b|c" gives "b|c", while "|b" and "abc" come back whole.
        if(str.contains("|") && !str.startsWith("|")){
            return str.substring(str.indexOf("|") + 1);
        } else {
            return str;
        }
    }

    /**
     * Split query parameters in a {@link Uri}, returning an unmodifiable map in query order
     */
    public static Map<String, String> splitQueryParameters(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramMap = new LinkedHashMap<>();
        int start = 0;
        do {
            int separatorIndex = query.indexOf('&', start);
            if(-1 == separatorIndex){
                separatorIndex =  query.length();
            }

            int next = separatorIndex;
            int equalsIndex = query.indexOf('=', start);

            // An '=' beyond the current '&' belongs to a later pair, so this pair is treated as a
            // bare name whose value is "".
            if(equalsIndex > separatorIndex || -1 == equalsIndex){
                equalsIndex = separatorIndex;
            }

            String name = query.substring(start, equalsIndex);
            // Example: "a=1&b&=x&a=2" gives {a=2, b=""}. "=x" has an empty name and is skipped,
            // and the second a overwrites the value but keeps the first position.
            if (!TextUtils.isEmpty(name)) {
                String value = (equalsIndex < separatorIndex)
                        ? query.substring(equalsIndex + 1, separatorIndex)
                        : "";
                paramMap.put(Uri.decode(name), Uri.decode(value));
            }
            start = next + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(paramMap);
    }
}
