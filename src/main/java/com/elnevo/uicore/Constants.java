/*
 * Holds no members, and the private constructor blocks creating instances.
 */
package com.elnevo.uicore;

public final class Constants {
    private Constants() {
    }
}
