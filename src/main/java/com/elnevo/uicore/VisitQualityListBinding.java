/*
 * Gives typed access to the views of the visit_quality_list_activity layout: a back ImageView, a
 * TabLayout, a TitleBarContainerLayout and a ViewPager, plus one bindable BaseViewModel variable.
 * The static inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overloads that take one, which resolve
 * the layout id through ViewDataBinding. The view model sits in a protected field that
 * getViewModel reads and the abstract setViewModel is meant to write.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;

public abstract class VisitQualityListBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected BaseViewModel viewModel;


    @androidx.annotation.NonNull
    public final ImageView backImage;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBar;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored in the order given. The view model is not a constructor argument and
     * has to be set afterwards.
     */
    protected VisitQualityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, TabLayout tabLayout, TitleBarContainerLayout titleBar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public static VisitQualityListBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a hierarchy already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VisitQualityListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract: this class only declares the variable and leaves to the subclass how a new value
     * is stored and applied.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @androidx.annotation.NonNull
    @Deprecated
    public static VisitQualityListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                   boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the hierarchy joins root; otherwise root only supplies layout
        // parameters. The cast narrows the generic binding to this type.
        return (VisitQualityListBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_quality_list_activity, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VisitQualityListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VisitQualityListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must place the returned root view
        // itself.
        return (VisitQualityListBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_quality_list_activity, null, false, component);
    }

    @Deprecated
    public static VisitQualityListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Component goes first, then the view and this layout id, matching ViewDataBinding.bind's
        // parameter order rather than this method's.
        return (VisitQualityListBinding)ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_quality_list_activity);
    }

}
