/*
 * Throws any exception, checked ones included, from a method that declares none, by casting it to
 * a type parameter that is inferred as unchecked.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SneakyThrowUtils {

    private SneakyThrowUtils() {
    }

    public static void reThrow(@NonNull final Exception exception) {
        sneakyThrow(exception);
    }

    private static <E extends Throwable> void sneakyThrow(@NonNull final Throwable exception) throws E {
        throw (E) exception;
    }
}
