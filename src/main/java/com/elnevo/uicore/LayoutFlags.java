/*
 * Holds int constants that each have exactly one bit set, at bits 0, 10, 20 and 30, so they can be
 * combined with bitwise OR. It also declares an empty marker annotation.
 */
package com.elnevo.uicore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class LayoutFlags {
    public static final int FLAG_ONE = 0x00000001;
    public static final int FLAG_KILO = 0x00000400;
    public static final int FLAG_MEGA = 0x00100000;
    public static final int FLAG_GIGA = 0x40000000;

    /**
     * Has source retention, so it cannot be read through reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }
}
