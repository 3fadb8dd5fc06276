/*
 * An empty final class whose private constructor blocks outside instantiation.
 */
package com.elnevo.uicore;

public final class NoInstanceHolder {
    private NoInstanceHolder() {
    }
}
