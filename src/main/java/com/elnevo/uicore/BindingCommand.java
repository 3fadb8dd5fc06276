/*
 * Holds either a no-value action or a value consumer, set by whichever constructor ran, and runs
 * it when a binding adapter fires.
 */
package com.elnevo.uicore;

/**
 * What a bound view runs on an event: an action without a value, or a consumer of the view's value.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            // With no consumer, the value is dropped and the action runs, so a command built from
            // a BindingAction also works where a value is passed.
            execute();
        }
    }
}
