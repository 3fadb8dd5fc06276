/*
 * Immutable event; the name is fixed when constructed and read through getName.
 */
package com.elnevo.uicore;

/**
 * Posted when the user's own info is saved; carries the new name.
 */
public class InfoChangedEvent {

    private final String name;

    public InfoChangedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
