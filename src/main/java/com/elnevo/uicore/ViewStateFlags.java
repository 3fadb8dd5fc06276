/*
 * Integer constants for bit flags, kept in a holder whose private constructor prevents instances.
 * Single flags occupy bits 0 to 4, and the combined values add one higher bit to a low flag.
 */
package com.elnevo.uicore;

public final class ViewStateFlags {
    private ViewStateFlags() {
    }

    //Mask for the low 8 bits
    public static final int MASK_ALL = 255;
    /**
     * ~255 sets every bit above the low eight; ANDing a flag with MASK_ALL keeps only its low
     * part, so FLAG_257 & MASK_ALL is 1.
     */
    public static final int MASK_HIGH_BITS = ~MASK_ALL;

    //0
    public static final int NONE = 0x00000000;
    public static final int DEFAULT = 0x00000000;

    //1 << 0
    public static final int FLAG_1 = 0x00000001;

    //1 << 1
    public static final int FLAG_2 = 0x00000002;

    //1 << 2
    public static final int FLAG_4 = 0x00000004;

    //1 << 3
    public static final int FLAG_8 = 0x00000008;

    //1 << 4
    public static final int FLAG_16 = 0x00000010;

    /**
     * Shift binds tighter than |, so this is 1 | 256 = 257; each name gives the decimal value, for
     * example FLAG_4098 is 2 | 4096.
     */
    public static final int FLAG_257 = FLAG_1 | 1 << 8;

    public static final int FLAG_513 = FLAG_1 | 1 << 9;

    public static final int FLAG_1025 = FLAG_1 | 1 << 10;

    public static final int FLAG_4098 = FLAG_2 | 1 << 12;

    public static final int FLAG_8194 = FLAG_2 | 1 << 13;

    public static final int FLAG_16386 = FLAG_2 | 1 << 14;

    public static final int FLAG_65540 = FLAG_4 | 1 << 16;

    public static final int FLAG_1048584 = FLAG_8 | 1 << 20;

    /**
     * These two have no low bit set, so masking them with MASK_ALL gives 0.
     */
    public static final int FLAG_2097152 = 1 << 21;

    public static final int FLAG_4194304 = 1 << 22;

    public static final int FLAG_16777232 = FLAG_16 | 1 << 24;

    public static final int FLAG_33554433 = FLAG_1 | 1 << 25;

}
