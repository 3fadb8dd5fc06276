/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package com.elnevo.uicore;

public final class UiUtils2 {

    private UiUtils2() {
    }

}
