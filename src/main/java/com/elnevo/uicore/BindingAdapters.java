/*
 * Data binding adapter that fills a ViewGroup with one inflated child per list item, sets each
 * item view model as the layout variable, and hands the resulting binding back to that view model.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class BindingAdapters {

    /**
     * Every call rebuilds all children from scratch instead of diffing, so the old children and
     * their bindings are detached.
     */
    @BindingAdapter({"itemView", "observableList"})
    public static void addViews(ViewGroup viewGroup, ItemBinding<ListItemViewModel> itemBinding, ObservableList<ListItemViewModel> list) {
        // A null or empty list clears the current children and returns early.
        if (list == null || list.isEmpty()) {
            viewGroup.removeAllViews();
            return;
        }
        // Clearing first keeps children from piling up when the adapter runs again for a changed
        // list.
        viewGroup.removeAllViews();
        for (ListItemViewModel viewModel : list) {
            // Passing true for attach adds each inflated root to viewGroup straight away, so
            // children end up in list order.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    itemBinding.layoutRes(), viewGroup, true);
            binding.setVariable(itemBinding.variableId(), viewModel);
            viewModel.injecDataBinding(binding);
        }
    }
}
