package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the LayoutManagers factory of bindingcollectionadapter-recyclerview 3.x, which the
 * served 4.0.0 no longer holds: a factory of the RecyclerView's layout manager.
 */
public class LayoutManagers {

    protected LayoutManagers() {
    }

    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
