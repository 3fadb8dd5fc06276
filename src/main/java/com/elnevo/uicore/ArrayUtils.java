/*
 * Static helpers for sorted primitive arrays and for sizing arrays that grow. Both binary searches
 * follow one contract: they look only at the first size elements, which must be sorted ascending,
 * and return either the index of a match or the bitwise complement of the insertion point.
 */
package com.elnevo.uicore;

class ArrayUtils {
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }

    static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0,
                hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi is larger than
            // Integer.MAX_VALUE.
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // When there is no match, ~lo is negative, and applying ~ to the result again gives the
        // index where value would go to keep the order.
        return ~lo;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int idealIntArraySize(int need) {
        // For example, 10 ints are 40 bytes, which round up to 52, so the result is 13 ints.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0,
                hi = size - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            // Sizes are each power of two from 16 upward, minus 12: for 40 the checks are 4, then
            // 20, then 52.
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }
}
