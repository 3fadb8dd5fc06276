/*
 * Abstract binding for a TaskPublishDept item layout. The subclass passes anchor1, anchor2,
 * allChildrenView and a MarqueeTextView for the short name. It keeps a
 * TaskPublishDeptItemViewModel in mViewModel through setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.elnevo.uicore.TaskPublishDeptItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout anchor1;

    @androidx.annotation.NonNull
    public final android.view.View anchor2;

    @androidx.annotation.NonNull
    public final android.view.View allChildrenView;

    @androidx.annotation.NonNull
    public final com.galbedor.base.widget.MarqueeTextView shortNameText;

    @androidx.databinding.Bindable
    protected TaskPublishDeptItemViewModel mViewModel;

    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout anchor1,
            android.view.View anchor2,
            android.view.View allChildrenView,
            com.galbedor.base.widget.MarqueeTextView shortNameText) {
        // anchor2 and allChildrenView are both plain Views passed by position, so swapping them
        // still compiles but binds the wrong one.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.allChildrenView = allChildrenView;
        this.shortNameText = shortNameText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TaskPublishDeptItemViewModel viewModel);

    /**
     * Null until setViewModel has stored a model.
     */
    @androidx.annotation.Nullable
    public TaskPublishDeptItemViewModel getViewModel() {
        return mViewModel;
    }
}
