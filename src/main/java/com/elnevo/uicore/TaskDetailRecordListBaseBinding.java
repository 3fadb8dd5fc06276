/*
 * Abstract binding for a layout whose only found view is a RecyclerView, paired with a
 * TaskDetailRecordListViewModel that a subclass stores through setViewModel and getViewModel reads
 * back.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galbedor.visit.viewmodel.fragment.TaskDetailRecordListViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class TaskDetailRecordListBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.databinding.Bindable
    protected TaskDetailRecordListViewModel mViewModel;

    protected TaskDetailRecordListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TaskDetailRecordListViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before the first call or after null was
     * passed.
     */
    @androidx.annotation.Nullable
    public TaskDetailRecordListViewModel getViewModel() {
        return mViewModel;
    }
}
