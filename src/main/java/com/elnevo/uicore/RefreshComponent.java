package com.elnevo.uicore;

/**
 * A part of a refresh layout (header or footer); {@link RefreshHeader} names its calls.
 */
public interface RefreshComponent {
}
