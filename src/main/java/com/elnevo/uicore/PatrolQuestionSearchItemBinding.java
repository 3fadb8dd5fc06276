/*
 * Gives typed access to the single container LinearLayout of the com.galbedor.patrol
 * patrol_question_search_item layout and keeps a bindable QuestionSearchItem model. Instances come
 * from the static inflate or bind methods. Their short forms add DataBindingUtil's default
 * component, then ViewDataBinding inflates or binds the layout and the result is cast to this
 * type.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PatrolQuestionSearchItemBinding extends ViewDataBinding {

    @NonNull public final LinearLayout container;

    /**
     * Read by getViewModel. Only the abstract setViewModel, implemented by a subclass, stores a
     * value, so it is null until then.
     */
    @Bindable
    protected QuestionSearchItem viewModel;

    protected PatrolQuestionSearchItemBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable QuestionSearchItem viewModel);

    @Nullable
    public QuestionSearchItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PatrolQuestionSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. When root is given, it also
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolQuestionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatrolQuestionSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolQuestionSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PatrolQuestionSearchItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_question_search_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PatrolQuestionSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the caller must add the returned root view to a
        // parent itself.
        return (PatrolQuestionSearchItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_question_search_item, null, false, component);
    }

    @Deprecated
    public static PatrolQuestionSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from patrol_question_search_item.
        return (PatrolQuestionSearchItemBinding)ViewDataBinding.bind(component, view, com.galbedor.patrol.R.layout.patrol_question_search_item);
    }
}
