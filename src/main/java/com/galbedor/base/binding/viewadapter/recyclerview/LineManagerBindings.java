/*
 * Adds the divider built by a LineManagers factory to a RecyclerView; a null factory adds nothing.
 */
package com.galbedor.base.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class LineManagerBindings {

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        if (lineManagerFactory != null) {
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
        }
    }
}
