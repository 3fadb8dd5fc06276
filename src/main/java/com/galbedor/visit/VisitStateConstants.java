/*
 * Integer codes for a disabled state (0) and an enabled state (1).
 */
package com.galbedor.visit;

public class VisitStateConstants {
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;

}
