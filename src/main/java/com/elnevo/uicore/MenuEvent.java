package com.elnevo.uicore;

/**
 * Posted on RxBus by the home page: 1 opens the visit tab, 2 the patrol tab.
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
