/*
 * Time units counted in seconds: MINUTE is 60, HOUR 3600 and DAY 86400.
 */
package com.elnevo.uicore;

public interface TimeConstants {
    int SECOND = 1;
    int MINUTE = SECOND * 60;
    int HOUR   = MINUTE * 60;
    int DAY    = HOUR * 24;
}
