package com.elnevo.uicore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A source-only annotation type whose two int constants, 0 and 1, stand for off and on.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface StatusCodes {
    int CODE_OFF = 0;
    int CODE_ON = 1;
}
