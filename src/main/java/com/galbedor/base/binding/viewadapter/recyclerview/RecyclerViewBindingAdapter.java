/*
 * Static binding helpers. One passes a list, its item binding and the optional adapter, id and
 * view-holder parts on to bindingcollectionadapter; the other sets a layout manager built by a
 * factory.
 */
package com.galbedor.base.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding adapters of a RecyclerView bound to a list of view models.
 */
public class RecyclerViewBindingAdapter {

    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        // null is passed for the library's last, optional parameter.
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter, itemIds, viewHolderFactory, null);
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            // A null factory leaves the current layout manager in place.
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }
}
