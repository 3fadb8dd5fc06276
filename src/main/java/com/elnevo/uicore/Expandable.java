/*
 * Contract for a component whose expanded state can be read and set.
 */
package com.elnevo.uicore;

public interface Expandable {
   boolean isExpanded();
   boolean setExpanded( boolean expanded);
}
