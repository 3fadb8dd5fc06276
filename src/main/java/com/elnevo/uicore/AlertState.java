/*
 * Immutable flag telling bus subscribers whether a stand-guard is currently active.
 */
package com.elnevo.uicore;

/**
 * Posted on RxBus by AutoClockInManager when a stand-guard countdown starts or ends, so the
 * location service can locate and upload faster while the officer stands guard.
 */
public class AlertState {
    private final boolean onAlert;

    public AlertState(boolean onAlert) {
        this.onAlert = onAlert;
    }

    public boolean isOnAlert() {
        return onAlert;
    }
}
