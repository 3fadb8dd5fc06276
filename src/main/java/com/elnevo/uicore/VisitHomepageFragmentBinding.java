/*
 * Holds the views of the visit_homepage_fragment layout as final fields, plus a bindable slot for
 * a VisitHomepageViewModel. The static inflate methods build a new view tree from that layout, and
 * bind wraps a tree that already exists. Both paths hand off to ViewDataBinding, which creates the
 * concrete subclass and casts it to this type. Overloads that take no component pass
 * DataBindingUtil's default component. Subclasses supply setViewModel, and getViewModel reads the
 * protected field.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.thirdparty.banner.Banner;
import com.galbedor.visit.viewmodel.fragment.VisitHomepageViewModel;
import com.galbedor.visit.widget.WeekChartView;

/**
 * Abstract because setViewModel and the view-model bindings live in a concrete subclass that
 * ViewDataBinding chooses for the layout id.
 */
public abstract class VisitHomepageFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView firstTextView;

    @androidx.annotation.NonNull
    public final TextView secondTextView;

    @androidx.annotation.NonNull
    public final TextView thirdTextView;

    @androidx.annotation.NonNull
    public final RelativeLayout relativeContainer;

    @androidx.annotation.NonNull
    public final TextView fourthTextView;

    @androidx.annotation.NonNull
    public final TextView fifthTextView;

    @androidx.annotation.NonNull
    public final Banner banner;

    @androidx.annotation.NonNull
    public final TextView sixthTextView;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBarContainer;

    @androidx.annotation.NonNull
    public final TextView seventhTextView;

    @androidx.annotation.NonNull
    public final TextView eighthTextView;

    @androidx.annotation.NonNull
    public final TextView ninthTextView;

    @androidx.annotation.NonNull
    public final TextView tenthTextView;

    @androidx.annotation.NonNull
    public final WeekChartView weekChartView;

    /**
     * The Bindable annotation lets data binding give this property an id for change notifications,
     * and the field is protected so subclasses can assign it.
     */
    @androidx.databinding.Bindable
    protected VisitHomepageViewModel viewModel;

    /**
     * Each view argument is stored once and never reassigned, so every field keeps pointing at the
     * same view for the life of the binding.
     */
    protected VisitHomepageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstTextView, TextView secondTextView, TextView thirdTextView,
        RelativeLayout relativeContainer, TextView fourthTextView, TextView fifthTextView,
        Banner banner, TextView sixthTextView, ProgressBar progressBar, RecyclerView recyclerView,
        TitleBarContainerLayout titleBarContainer, TextView seventhTextView,
        TextView eighthTextView, TextView ninthTextView, TextView tenthTextView,
        WeekChartView weekChartView) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it, and Java requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.relativeContainer = relativeContainer;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.banner = banner;
        this.sixthTextView = sixthTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBarContainer = titleBarContainer;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.weekChartView = weekChartView;
    }

    /**
     * Takes null, so a caller can detach the view model from the layout.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable VisitHomepageViewModel viewModel);

    @androidx.annotation.Nullable
    public VisitHomepageViewModel getViewModel() {
      // Gives back whatever was last stored, or null if no view model has been set.
      return viewModel;
    }

    @androidx.annotation.NonNull
    public static VisitHomepageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VisitHomepageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VisitHomepageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because ViewDataBinding maps the visit_homepage_fragment layout id to a
        // subclass of this type.
        return (VisitHomepageFragmentBinding)ViewDataBinding
            .inflateInternal(inflater, com.galbedor.visit.R.layout.visit_homepage_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VisitHomepageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the new view has no parent and gets no layout
        // parameters from a container.
        return (VisitHomepageFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_homepage_fragment, null, false, component);
    }

    public static VisitHomepageFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of a tree inflated from visit_homepage_fragment, so the layout
        // can be matched to this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitHomepageFragmentBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Looks up the binding for the layout id and the given component, then casts the result to
        // this type.
        return (VisitHomepageFragmentBinding)ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_homepage_fragment);
    }
}
