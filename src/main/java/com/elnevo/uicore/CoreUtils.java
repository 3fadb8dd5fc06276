/*
 * Final class with no members; its private constructor prevents any instance.
 */
package com.elnevo.uicore;

public final class CoreUtils {

    private CoreUtils() {
    }
}
