/*
 * Immutable pair of int bounds plus a flag that ofInclusive sets true and ofExclusive sets false.
 * Instances come only from these two factories because the constructor is private. start and end
 * are stored as given, with no ordering check.
 */
package com.elnevo.uicore;

class RangeBounds {
    final int start;
    final int end;
    final boolean inclusive;

    private RangeBounds(int start, int end, boolean inclusive) {
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }

    static RangeBounds ofInclusive(int start, int end) {
        return new RangeBounds(start, end, true);
    }

    static RangeBounds ofExclusive(int start, int end) {
        return new RangeBounds(start, end, false);
    }
}
