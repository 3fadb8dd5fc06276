package com.elnevo.uicore;

/**
 * Represents supplier of {@code T} instances.
 * @param <T> the instance type
 */
public interface ValueSupplier<T> {
    /**
     * Nothing here fixes whether repeated calls return the same instance.
     */
    T get();
}
