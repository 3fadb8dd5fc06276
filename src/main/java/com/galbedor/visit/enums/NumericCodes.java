/*
 * Source-retained annotation type that holds the int constants zero through three as named codes.
 */
package com.galbedor.visit.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NumericCodes {

    int ZERO = 0;

    int ONE = 1;

    int TWO = 2;

    int THREE = 3;
}
