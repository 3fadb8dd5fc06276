/*
 * Implemented by every entry type a spinner can list.
 */
package com.elnevo.uicore;

/**
 * A spinner entry: the key is shown, the value is matched.
 */
public interface SpinnerItem {
    String getKey();

    String getValue();
}
