/*
 * Static null guard that throws NullPointerException with the given message, and otherwise returns
 * the argument for inline assignment.
 */
package com.elnevo.uicore;

public final class Preconditions2 {

    private Preconditions2() {
        throw new AssertionError("No instances.");
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
