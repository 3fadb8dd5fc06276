/*
 * Declares the one-value callback to which BindingCommand.execute(T) hands the view's value.
 */
package com.elnevo.uicore;

/**
 * A command's action that takes the value the view hands on.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
