/*
 * Checks BindingCommand's two forms. A command built from a no-argument action runs it for both
 * execute overloads and ignores any value. A command built from a consumer runs only when given a
 * value, so execute() on it adds nothing to the list.
 */
package com.elnevo.uicore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BindingCommandTest {

    @Test
    public void actionRunsWithOrWithoutAValueAndConsumerGetsTheValue() {
        List<String> calls = new ArrayList<>();
        BindingCommand<String> action = new BindingCommand<>(() -> calls.add("action"));
        BindingCommand<String> consumer = new BindingCommand<>(value -> calls.add("got " + value));
        action.execute();
        action.execute("ignored");
        consumer.execute("x");
        consumer.execute();
        assertEquals(List.of("action", "action", "got x"), calls);
    }
}
