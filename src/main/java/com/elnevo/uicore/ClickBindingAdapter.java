/*
 * Static adapters that attach listeners forwarding clicks and focus changes to BindingCommands,
 * plus a minimum-width setter for any view.
 */
package com.elnevo.uicore;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

/**
 * Binding adapters that run a view model's commands on view events.
 */
public class ClickBindingAdapter {

    private static final long THROTTLE_MS = 1000;

    /**
     * Runs the command on each click; with throttleFirst, clicks within a second of the last
     * accepted one are dropped.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean throttleFirst) {
        // A null command returns before setOnClickListener, so any listener already on the view
        // stays attached.
        if (clickCommand == null) {
            return;
        }
        // Starting at minus the window lets the first click always pass, because now minus -1000
        // is at least 1000. Each call makes its own array, so rebinding resets the throttle.
        final long[] last = {-THROTTLE_MS};
        view.setOnClickListener(v -> {
            // elapsedRealtime does not follow wall-clock changes, so setting the clock back cannot
            // hold clicks off.
            long now = SystemClock.elapsedRealtime();
            if (throttleFirst && now - last[0] < THROTTLE_MS) {
                return;
            }
            last[0] = now;
            clickCommand.execute();
        });
    }

    @SuppressWarnings("unchecked")
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        // The listener is set even for a null command, and it then ignores focus changes.
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }

    public static void setMinWidth(View view, int minWidth) {
        // TextView has its own setMinWidth, while other views fall back to View.setMinimumWidth.
        if (view instanceof TextView) {
            ((TextView) view).setMinWidth(minWidth);
        } else {
            view.setMinimumWidth(minWidth);
        }
    }
}
