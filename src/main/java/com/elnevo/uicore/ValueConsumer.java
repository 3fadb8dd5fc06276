/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.elnevo.uicore;

public interface ValueConsumer<T> {
	void accept(T value);
}
