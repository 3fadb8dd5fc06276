package com.elnevo.uicore;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Static Java entry points that only forward to ComparisonUtils and ComparisonsKt. Ordering and null
 * rules come from those delegates.
 */
public final class ComparableUtilsKt extends ComparisonsBase {

    private ComparableUtilsKt() {
    }

    public static <T extends Comparable<?>> int compareValues(@org.jetbrains.annotations.Nullable T a, @org.jetbrains.annotations.Nullable T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    @kotlin.SinceKotlin(version = "1.1")
    @org.jetbrains.annotations.NotNull
    public static <T extends Comparable<? super T>> T maxOf(@org.jetbrains.annotations.NotNull T a, @org.jetbrains.annotations.NotNull T b) {
        return ComparisonsKt.maxOf(a, b);
    }

    @org.jetbrains.annotations.NotNull
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return ComparisonsKt.reverseOrder();
    }
}
