/*
 * Factories that build a divider decoration for a given RecyclerView. Each create call makes a new
 * decoration.
 */
package com.galbedor.base.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of the divider lines drawn between a RecyclerView's rows.
 */
public class LineManagers {

    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A horizontal line under each row of a vertical list.
     */
    public static LineManagerFactory horizontal() {
        // VERTICAL is the orientation of the list, for which DividerItemDecoration draws a line
        // below each row.
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
