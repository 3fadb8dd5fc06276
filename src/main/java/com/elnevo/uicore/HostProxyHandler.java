/*
 * Single-method callback that turns a URL and a host into a string.
 */
package com.elnevo.uicore;

public interface HostProxyHandler {
    String onHostProxy(String url, String host);
}
