/*
 * Rewrites a server URL so that its scheme and host come from the configured API base URL, while
 * its path and query stay unchanged.
 */
package com.galbedor.base.utils;

import android.text.TextUtils;

import com.galbedor.base.BuildConfig;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Points a file URL that the server returns with its own host at the host the app reaches
     * (system property api.base.url, else the build's API_BASE_URL).
     */
    public static String replaceIP(String url) {
        // Null and empty strings come back as they are, and so does anything lacking a scheme, a
        // host and a path that starts with a slash.
        if (TextUtils.isEmpty(url) || !url.matches("^https?://[^/]+/.*")) {
            return url;
        }
        String base = System.getProperty("api.base.url", BuildConfig.API_BASE_URL);
        String host = base.replaceAll("^(https?://[^/]+)/?.*$", "$1");
        return host + url.replaceAll("^https?://[^/]+", "");
    }
}
