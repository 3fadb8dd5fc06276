/*
 * Gives typed, final references to the views of the patrol_offline_record_upload_dialog layout,
 * obtained either by inflating that layout or by binding a view already inflated from it. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and casts the result to this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The library's concrete binding
 * hands the views to the constructor, which stores each one exactly once.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from the data binding library's generated subclass, through the
 * static factories below.
 */
public abstract class PatrolOfflineRecordUploadDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout contentlayout;

    @NonNull
    public final RelativeLayout buttonlayout;

    /**
     * Arguments are matched by position, not by field order. The first RelativeLayout becomes
     * contentlayout, the second buttonlayout and the third rootLayout, so reordering parameters
     * silently swaps views. The views come in the order executor_name, its container,
     * route_can_select, route_name, its container, select_continue, select_finish, task_name, its
     * container: the dialog writes the task into countText, the officers into titleView and confirms
     * on cancelText.
     */
    protected PatrolOfflineRecordUploadDialogBinding(Object obj, View view, int i2, TextView textView, RelativeLayout relativeLayout, View view2, TextView textView2, RelativeLayout relativeLayout2, TextView textView3, TextView textView4, TextView textView5, RelativeLayout relativeLayout3) {
        // Hands the binding component, the layout root and i2, the count of locally observed
        // fields, to ViewDataBinding before any view field is assigned.
        super(obj, view, i2);
        // TextView parameters are also matched by position: the first goes to titleView, then
        // confirmText, messageText, cancelText and countText in that order.
        this.cancelText = textView4;
        this.contentlayout = relativeLayout;
        this.divider = view2;
        this.confirmText = textView2;
        this.buttonlayout = relativeLayout2;
        this.messageText = textView3;
        this.countText = textView5;
        this.titleView = textView;
        this.rootLayout = relativeLayout3;
    }

    public static PatrolOfflineRecordUploadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolOfflineRecordUploadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolOfflineRecordUploadDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from patrol_offline_record_upload_dialog, since
        // the library picks the binding class by that layout id.
        return (PatrolOfflineRecordUploadDialogBinding) ViewDataBinding.bind(obj, view, com.galbedor.patrol.R.layout.patrol_offline_record_upload_dialog);
    }

    @NonNull
    public static PatrolOfflineRecordUploadDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolOfflineRecordUploadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false, so the returned root is not attached and gets no layout
        // parameters from a container; the caller places it.
        return (PatrolOfflineRecordUploadDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.galbedor.patrol.R.layout.patrol_offline_record_upload_dialog, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static PatrolOfflineRecordUploadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attachToParent flag: when it is true and viewGroup is non-null, the inflated
        // root is added to viewGroup at once.
        return (PatrolOfflineRecordUploadDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.galbedor.patrol.R.layout.patrol_offline_record_upload_dialog, viewGroup, z, obj);
    }
}
