/*
 * Immutable: the type is set once in the constructor and only read afterward.
 */
package com.elnevo.uicore;

/**
 * Posted by a home-page menu to open a module tab: 1 visit, 2 patrol.
 */
public class MenuEvent {

    private final int type;

    public MenuEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
