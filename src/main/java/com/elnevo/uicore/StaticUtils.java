/*
 * Holder class with no fields or methods, and its private constructor blocks instantiation.
 */
package com.elnevo.uicore;

public final class StaticUtils {

    private StaticUtils() {
    }
}
