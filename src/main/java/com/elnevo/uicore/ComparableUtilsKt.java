package com.elnevo.uicore;

import java.util.Comparator;

/**
 * Static Java entry points that only forward to ComparisonUtils and MaxMinUtils. Ordering and null
 * rules come from those delegates.
 */
public final class ComparableUtilsKt extends ComparisonsBase {

    private ComparableUtilsKt() {
    }

    public static <T extends Comparable<?>> int compareValues(@org.jetbrains.annotations.Nullable T a, @org.jetbrains.annotations.Nullable T b) {
        return ComparisonUtils.compareValues(a, b);
    }

    @kotlin.SinceKotlin(version = "1.1")
    @org.jetbrains.annotations.NotNull
    public static <T extends Comparable<? super T>> T maxOf(@org.jetbrains.annotations.NotNull T a, @org.jetbrains.annotations.NotNull T b) {
        return MaxMinUtils.maxOf(a, b);
    }

    @org.jetbrains.annotations.NotNull
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return ComparisonUtils.reverseOrder();
    }
}
