/*
 * Holds string keys: two permission keys and five manned-count keys. With SOURCE retention, uses
 * of the annotation are dropped at compile time, but the constants stay usable.
 */
package com.elnevo.uicore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ManningAllowance {
    String WORK_PERMISSION = "ALLOW_WORK";
    String FOLLOW_PERMISSION = "ALLOW_FOLLOW";

    String WALK_MANNED_NUM = "MANNED_NUM_WALK";
    String BICYCLE_MANNED_NUM = "MANNED_NUM_BICYCLE";
    String ELECTRIC_MOTORCYCLE_MANNED_NUM = "MANNED_NUM_ELECTRIC_MOTORCYCLE";
    String MOTORCYCLE_MANNED_NUM = "MANNED_NUM_MOTORCYCLE";
    String CAR_MANNED_NUM = "MANNED_NUM_CAR";
}
