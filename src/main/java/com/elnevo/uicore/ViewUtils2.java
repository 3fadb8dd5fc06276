/*
 * Holds no members, and its private constructor stops other classes from creating instances.
 */
package com.elnevo.uicore;

public final class ViewUtils2 {

    private ViewUtils2() {
    }
}
