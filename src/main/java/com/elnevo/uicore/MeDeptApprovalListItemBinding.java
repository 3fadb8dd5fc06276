/*
 * Gives typed access to the title, content container, status and date views of the department
 * approval list item layout, plus a bindable DeptPoliceItemViewModel variable. Static bind and
 * inflate overloads without a component use DataBindingUtil's default component and end in
 * ViewDataBinding's bind or inflateInternal with the fixed layout. setViewModel is abstract, so
 * storing the model and scheduling a rebind is left to the concrete subclass.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.R;
import com.galbedor.me.viewmodel.DeptPoliceItemViewModel;

public abstract class MeDeptApprovalListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvDate;

    /**
     * Read back through getViewModel, which returns null before any model has been assigned.
     */
    @Bindable
    protected DeptPoliceItemViewModel viewModel;

    protected MeDeptApprovalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, LinearLayout layoutContent, TextView tvStatus, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutContent = layoutContent;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
    }

    public static MeDeptApprovalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeDeptApprovalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeDeptApprovalListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing inflated view rather than inflating one. The cast relies on this
        // layout's registered binding extending this class.
        return (MeDeptApprovalListItemBinding) bind(component, view, R.layout.me_dept_approval_list_item);
    }

    @Nullable
    public DeptPoliceItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static MeDeptApprovalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and, when attachToRoot is true, adds it to root; root also supplies
        // the layout parameters.
        return (MeDeptApprovalListItemBinding) inflateInternal(inflater, R.layout.me_dept_approval_list_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static MeDeptApprovalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDeptApprovalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and the caller must add it to
        // a container.
        return (MeDeptApprovalListItemBinding) inflateInternal(inflater, R.layout.me_dept_approval_list_item, null, false,
                component);
    }

    public abstract void setViewModel(@Nullable DeptPoliceItemViewModel viewModel);
}
