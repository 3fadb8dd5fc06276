/*
 * A typed view holder for the visit_target_search_activity layout. Its final fields give direct
 * access to the layout's views, and a bindable, nullable view model field is read by the getter
 * and written through an abstract setter that a subclass implements. Every static inflate overload
 * passes the default data binding component, or a given one, down to
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads do the same
 * through ViewDataBinding.bind for a view that is already inflated. The constructor receives the
 * views already looked up and stores each one once.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.TargetSearchViewModel;

/**
 * Generated binding for visit_target_search_activity.xml
 */
public abstract class TargetSearchActivityBinding extends ViewDataBinding {
    
    /**
     * The subclass looks up the views below and hands them to the constructor. The annotations
     * mark none as null, and since they are final they stay fixed for the binding's lifetime.
     */
    @androidx.annotation.NonNull
    public final ImageView backImage;
    
    /** Collapsing toolbar layout */
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingBar;
    
    /** Coordinator layout */
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;
    
    @androidx.annotation.NonNull
    public final EditText searchInput;
    
    @androidx.annotation.NonNull
    public final RelativeLayout searchBar;
    
    @androidx.annotation.NonNull
    public final TextView cancelText;
    
    @androidx.annotation.NonNull
    public final LinearLayout resultContainer;
    
    /** Title bar container */
    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBar;
    
    /** Layout data binding field for ViewModel */
    @androidx.databinding.Bindable
    protected TargetSearchViewModel viewModel;

    /**
     * Constructor for binding class
     */
    protected TargetSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage, CollapsingToolbarLayout collapsingBar, CoordinatorLayout coordinator,
            EditText searchInput, RelativeLayout searchBar, TextView cancelText,
            LinearLayout resultContainer, TitleBarContainerLayout titleBar) {
        // Java requires this call first; ViewDataBinding takes the binding component, the root
        // view and the local field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once. A subclass must pass the arguments in the
        // constructor's declared order, or views would land in the wrong fields.
        this.backImage = backImage;
        this.collapsingBar = collapsingBar;
        this.coordinator = coordinator;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.cancelText = cancelText;
        this.resultContainer = resultContainer;
        this.titleBar = titleBar;
    }

    @androidx.annotation.Nullable
    public TargetSearchViewModel getViewModel() {
        // Returns the protected field as it stands, so it is null until a view model has been
        // written to it.
        return viewModel;
    }

    /**
     * A subclass implements this. Because getViewModel only reads the protected field, an
     * implementation has to write that field for the getter to return the model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable TargetSearchViewModel viewModel);

    @androidx.annotation.NonNull
    public static TargetSearchActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with the default component, which inflates with
        // no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TargetSearchActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TargetSearchActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here or below. inflateInternal inflates this layout resource and
        // returns its binding, which is cast to this type.
        return ((TargetSearchActivityBinding) ViewDataBinding.inflateInternal(inflater, 
                com.galbedor.visit.R.layout.visit_target_search_activity, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TargetSearchActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view, and no parent supplies
        // its layout parameters.
        return ((TargetSearchActivityBinding) ViewDataBinding.inflateInternal(inflater, 
                com.galbedor.visit.R.layout.visit_target_search_activity, null, false, component));
    }

    public static TargetSearchActivityBinding bind(@androidx.annotation.NonNull View view) {
        // For a view that is already inflated; this only adds the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetSearchActivityBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the view against this layout id, and the
        // cast assumes that layout yields this binding type.
        return ((TargetSearchActivityBinding) ViewDataBinding.bind(component, view, 
                com.galbedor.visit.R.layout.visit_target_search_activity));
    }
}
