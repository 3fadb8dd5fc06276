/*
 * Adds no members, so it is a RefreshHeader under another type name.
 */
package com.elnevo.uicore;

public interface OptionsChangeListener extends RefreshHeader {

}
