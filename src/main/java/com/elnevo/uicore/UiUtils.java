/*
 * Holds no members; the private constructor stops anyone from creating instances.
 */
package com.elnevo.uicore;

public final class UiUtils {

    private UiUtils() {
    }
}
