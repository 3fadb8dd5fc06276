/*
 * Holds the list for the patrol-in-progress screen, mixing clock-in entries, event uploads and
 * question results in one items list, each drawn with its own layout. The view binds items,
 * itemBinding and adapter together, and no network request is made here.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.ClockInLogViewModel;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.EventRecordItem;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StartPatrolViewModel extends BaseViewModel {
    /**
     * Delegates straight to the base binding, with no per-row changes.
     */
    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        }
    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Types are matched in order: placeholder first, then clock-in, then event record. Anything
     * else falls through to the question-search layout, so a new row type needs its own branch
     * before the final else.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else  if (item instanceof ClockInLogViewModel) {
            itemBinding.set(BR.viewModel, R.layout.patrol_clock_in_item);
        } else  if (item instanceof EventRecordItem) {
            itemBinding.set(BR.viewModel, R.layout.patrol_event_upload_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_question_search_item);
        }
    });

    public StartPatrolViewModel(@NonNull Application application) {
        super(application);
    }
}
