/*
 * Final with a private constructor, so it cannot be instantiated or subclassed.
 */
package com.elnevo.uicore;

public final class UtilityHolder {

    private UtilityHolder() {}
}
