/*
 * Ties the patrol executor list screen's layout to typed view references and an
 * AllPatrolExecutorViewModel. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with the patrol_all_patrol_executor_activity layout. The library returns a
 * concrete subclass that implements setViewModel, and that instance is cast to this type. Callers
 * reach views through the public final fields, which the constructor fills once, and supply the
 * view model afterwards.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.AllPatrolExecutorViewModel;

public abstract class AllPatrolExecutorActivityBinding extends ViewDataBinding {

    /**
     * Only subclasses can write this, since it is protected, so getViewModel returns null until
     * one of them assigns it.
     */
    @Bindable
    protected AllPatrolExecutorViewModel viewModel;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TitleBarContainerLayout titleBar;

    /**
     * Only a subclass can call this. It passes localFieldCount, the number of observable fields
     * the subclass tracks, to ViewDataBinding and keeps each view it is handed without checking
     * for null.
     */
    protected AllPatrolExecutorActivityBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout containerLayout
        , ImageView backImage
        , ImageView menuImage
        , CollapsingToolbarLayout collapsingToolbar
        , TextView titleText
        , RecyclerView recyclerView
        , TextView subtitleText
        , RelativeLayout emptyLayout
        , EditText searchEdit
        , TextView countText
        , TextView hintText
        , TitleBarContainerLayout titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.emptyLayout = emptyLayout;
        this.searchEdit = searchEdit;
        this.countText = countText;
        this.hintText = hintText;
        this.titleBar = titleBar;
    }

    /**
     * Binds an already inflated root using the default component from DataBindingUtil, which is
     * null unless the app set one.
     */
    public static AllPatrolExecutorActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static AllPatrolExecutorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AllPatrolExecutorViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract so the concrete binding returned by bind or inflate decides how the view model
     * is stored and applied.
     */
    public abstract void setViewModel(@Nullable AllPatrolExecutorViewModel viewModel);

    @Deprecated
    public static AllPatrolExecutorActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the view tree was inflated from this layout, because the library picks
        // the binding class by the layout id.
        return (AllPatrolExecutorActivityBinding)ViewDataBinding.bind(bindingComponent, root, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_activity);
    }

    @Deprecated
    @NonNull
    public static AllPatrolExecutorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AllPatrolExecutorActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AllPatrolExecutorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllPatrolExecutorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and carries no parent
        // layout parameters.
        return (AllPatrolExecutorActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_activity, null, false, bindingComponent);
    }
}
