/*
 * Declares the home page fragment binding's contentLayout and view-model slot; a concrete binding
 * supplies the view and implements setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.viewmodel.fragment.PatrolHomePageViewModel;

/**
 * Base binding of patrol_homepage_fragment. contentLayout sits in the root FrameLayout.
 */
public abstract class PatrolHomepageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Null until setViewModel runs; the concrete binding reads the entry commands from it when it
     * wires the clicks.
     */
    @Nullable
    protected PatrolHomePageViewModel viewModel;

    protected PatrolHomepageFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable PatrolHomePageViewModel viewModel);
}
