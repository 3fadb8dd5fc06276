/*
 * Two int constants: FIRST is 0 and SECOND is 1.
 */
package com.galbedor.simplework;

public class SimpleWorkCodes {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
}
