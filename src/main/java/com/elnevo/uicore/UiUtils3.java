/*
 * Holds no members and cannot be created elsewhere, since its only constructor is private.
 */
package com.elnevo.uicore;

public final class UiUtils3 {

    private UiUtils3() {
    }
}
