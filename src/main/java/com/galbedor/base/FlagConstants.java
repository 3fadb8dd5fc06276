/*
 * Defines int flag values: 0 means off and 1 means on.
 */
package com.galbedor.base;

public class FlagConstants {

    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

}
