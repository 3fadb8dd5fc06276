/*
 * Holder with only a private constructor, so it never has instances.
 */
package com.elnevo.uicore;

public final class ViewUtils {
    private ViewUtils() {
    }
}
