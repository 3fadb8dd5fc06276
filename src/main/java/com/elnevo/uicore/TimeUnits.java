/*
 * Millisecond counts for one second, minute, hour and day, plus UNIT_MILLIS as one millisecond and
 * a source-only TimeUnit marker annotation.
 */
package com.elnevo.uicore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeUnits {

  @Retention(RetentionPolicy.SOURCE)
  public @interface TimeUnit {
  }

  public static final int UNIT_MILLIS = 1;
  public static final int MILLIS_PER_SECOND = 1000;
  public static final int MILLIS_PER_MINUTE = 60000;
  public static final int MILLIS_PER_HOUR = 3600000;
  public static final int MILLIS_PER_DAY = 86400000;
}
