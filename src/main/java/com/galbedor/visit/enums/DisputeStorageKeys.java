package com.galbedor.visit.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * String constants are inlined at compile time. DISPUTE_ALARM_LEVEL_KEY equals the literal the
 * visit enums pass to MMKV.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DisputeStorageKeys {

    /**
     * Key for the dispute source entries.
     */
    String DISPUTE_SOURCE_KEY = "disputeSource";

    /**
     * Key for the dispute category entries.
     */
    String DISPUTE_CATEGORY_KEY = "disputeCategory";

    /**
     * Key for the dispute alarm level entries.
     */
    String DISPUTE_ALARM_LEVEL_KEY = "disputeAlarmLevel";
}
