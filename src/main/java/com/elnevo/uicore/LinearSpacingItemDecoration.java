/*
 * Adds equal spacing around every RecyclerView item along the scroll axis of its
 * LinearLayoutManager: left and right for horizontal lists, top and bottom for vertical ones.
 */
package com.elnevo.uicore;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public LinearSpacingItemDecoration(@androidx.annotation.Px int spacing) {
        this.spacing = spacing;
    }

    /**
     * Throws IllegalStateException for any other layout manager; subclasses such as
     * GridLayoutManager pass the check.
     */
    private LinearLayoutManager requireLinearLayoutManager(@NonNull RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("The layoutManager must be LinearLayoutManager");
        }
        return ((LinearLayoutManager) layoutManager);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (requireLinearLayoutManager(parent).getOrientation() == RecyclerView.HORIZONTAL) {
            // Both sides get the full spacing, so adjacent items sit twice the spacing apart. For
            // example, 8 px gives 16 px between items and 8 px at each end.
            outRect.left = outRect.right = spacing;
        } else {
            outRect.top = outRect.bottom = spacing;
        }
    }
}
