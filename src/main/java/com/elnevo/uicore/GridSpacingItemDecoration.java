/*
 * Gives items in a fixed-column grid equal gaps by computing each item's offsets from its column;
 * with includeEdge the outer edges also get full spacing.
 */
package com.elnevo.uicore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int spacing;

    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        // Assumes each item spans exactly one cell.
        int column = position % spanCount;

        if (includeEdge) {
            // Example, spanCount 3 and spacing 30: columns 0, 1, 2 get left 30, 20, 10 and right
            // 10, 20, 30, so each inner gap is 10+20 or 20+10 = 30.
            outRect.left = spacing - column * spacing / spanCount;

            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
        } else {
            // Same example gives left 0, 10, 20 and right 20, 10, 0: inner gaps stay 30 and outer
            // edges get none.
            outRect.left = column * spacing / spanCount;

            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Only rows after the first get a top gap, so spacing sits between rows.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
