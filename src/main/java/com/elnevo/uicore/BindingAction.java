/*
 * Declares the no-argument callback that BindingCommand.execute() runs.
 */
package com.elnevo.uicore;

/**
 * A command's action that takes no value.
 */
public interface BindingAction {
    void call();
}
