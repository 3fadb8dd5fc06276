package com.galbedor.visit.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants are inlined at compile time, so callers must recompile after a change.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VisitStorageKeys {

    /**
     * Key for the visit opinion label list.
     */
    String VISIT_OPINION_LABEL_LIST_KEY = "visitOpinionLabelList";

    /**
     * Key for the visit target category tree.
     */
    String VISIT_TARGET_CATEGORY_TREE_KEY = "visitTargetCategoryTree";
}
