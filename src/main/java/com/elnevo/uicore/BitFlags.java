/*
 * Int flag constants spaced ten bits apart, plus a marker annotation kept only in source.
 */
package com.elnevo.uicore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bit flag constants, each a power of two.
 */
public final class BitFlags {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {}

    public static final int FLAG_LOW = 1;
    /**
     * 1 << 10 = 1024, and each later flag shifts ten bits more, so FLAG_GIGA is 1 << 30.
     */
    public static final int FLAG_KILO = FLAG_LOW << 10;
    public static final int FLAG_MEGA = FLAG_KILO << 10;
    public static final int FLAG_GIGA = FLAG_MEGA << 10;

}
