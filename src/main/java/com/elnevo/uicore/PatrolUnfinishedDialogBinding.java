/*
 * Wraps the com.galbedor.patrol patrol_unfinished_dialog layout, exposing six TextViews as final
 * fields assigned once in the constructor. Unlike the other bindings it has no bindable model and
 * no setter, so callers fill the text views directly. The inflate and bind overloads add
 * DataBindingUtil's default component when none is given. ViewDataBinding then inflates or binds
 * the layout, and the result is cast.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PatrolUnfinishedDialogBinding extends ViewDataBinding {

    @NonNull public final TextView firstText;

    @NonNull public final TextView secondText;

    @NonNull public final TextView thirdText;

    @NonNull public final TextView fourthText;

    @NonNull public final TextView fifthText;

    @NonNull public final TextView sixthText;

    /**
     * The six TextView arguments are stored in the order given, first through sixth, so swapping
     * two at the call site swaps the fields.
     */
    protected PatrolUnfinishedDialogBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @NonNull
    public static PatrolUnfinishedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form. With attachToRoot true, the dialog content is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolUnfinishedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no root, which the caller must place itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatrolUnfinishedDialogBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout rather than inflating another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolUnfinishedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PatrolUnfinishedDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_unfinished_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PatrolUnfinishedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PatrolUnfinishedDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_unfinished_dialog, null, false, component);
    }

    @Deprecated
    public static PatrolUnfinishedDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, and its result is cast to this class.
        return (PatrolUnfinishedDialogBinding)ViewDataBinding.bind(component, view, com.galbedor.patrol.R.layout.patrol_unfinished_dialog);
    }
}
