/*
 * Static null checks that return their argument. The second form puts String.valueOf(message) into
 * the NullPointerException, so a null message gives the text "null".
 */
package com.elnevo.uicore;

final class Preconditions {
    static <T> T requireNonNull(T e) {
        if (e == null) {
            throw new NullPointerException();
        } else {
            return e;
        }
    }

    static <T> T requireNonNull(T e, @androidx.annotation.Nullable Object message) {
        if (e == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return e;
        }
    }

}
