/*
 * A typed view holder for the visit_task_publish_all_executor_activity layout, covering the title
 * bar, the list, the empty text and the bottom area with its search input and confirm and cancel
 * texts. Each view is a final field set once by the constructor. A bindable, nullable view model
 * field is read through the getter and written through an abstract setter that a subclass
 * implements. The static inflate overloads fill in the default data binding component when none is
 * given and end in ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap
 * an already inflated view through ViewDataBinding.bind.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllBatchViewModel;

/**
 * Generated binding for visit_task_publish_all_executor_activity.xml
 */
public abstract class TaskPublishAllExecutorBinding extends ViewDataBinding {
    
    /**
     * The subclass resolves these views and passes them to the constructor. The annotations mark
     * none as null, and being final they cannot be replaced later.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    
    @androidx.annotation.NonNull
    public final ImageView backImage;
    
    @androidx.annotation.NonNull
    public final ImageView moreImage;
    
    /** Collapsing toolbar layout */
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingBar;
    
    @androidx.annotation.NonNull
    public final TextView titleText;
    
    /**
     * Both the list and the empty-state text are held here, so code that switches between them can
     * reach either view directly.
     */
    @androidx.annotation.NonNull
    public final RecyclerView taskList;
    
    @androidx.annotation.NonNull
    public final TextView emptyText;
    
    @androidx.annotation.NonNull
    public final RelativeLayout bottomLayout;
    
    @androidx.annotation.NonNull
    public final EditText searchInput;
    
    @androidx.annotation.NonNull
    public final TextView confirmText;
    
    @androidx.annotation.NonNull
    public final TextView cancelText;
    
    /** Title bar container */
    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBar;
    
    /** Layout data binding field for ViewModel */
    @androidx.databinding.Bindable
    protected TaskPublishAllBatchViewModel viewModel;

    /**
     * Constructor for binding class
     */
    protected TaskPublishAllExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, ImageView backImage, ImageView moreImage,
            CollapsingToolbarLayout collapsingBar, TextView titleText, RecyclerView taskList,
            TextView emptyText, RelativeLayout bottomLayout, EditText searchInput,
            TextView confirmText, TextView cancelText, TitleBarContainerLayout titleBar) {
        // This must run before any field is stored, as Java requires. It hands the component, the
        // root view and the local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments mirror the constructor's parameter order. Since several parameters share
        // a type, such as the TextView ones and the RelativeLayout ones, a caller that swapped two
        // of them would compile and still bind the wrong views.
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.collapsingBar = collapsingBar;
        this.titleText = titleText;
        this.taskList = taskList;
        this.emptyText = emptyText;
        this.bottomLayout = bottomLayout;
        this.searchInput = searchInput;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.titleBar = titleBar;
    }

    @androidx.annotation.Nullable
    public TaskPublishAllBatchViewModel getViewModel() {
        // Reads the protected field directly; the result is null until something writes a view
        // model there.
        return viewModel;
    }

    /**
     * A subclass implements this. The getter sees a model only if that implementation stores it in
     * the protected field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable TaskPublishAllBatchViewModel viewModel);

    @androidx.annotation.NonNull
    public static TaskPublishAllExecutorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with the default component and, through the two-argument overload, with a null
        // parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskPublishAllExecutorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskPublishAllExecutorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The shared end point for inflation: inflateInternal inflates the layout by resource id
        // with the given parent and flag, and the result is cast to this binding type.
        return ((TaskPublishAllExecutorBinding) ViewDataBinding.inflateInternal(inflater, 
                com.galbedor.visit.R.layout.visit_task_publish_all_executor_activity, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskPublishAllExecutorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and gets
        // no layout parameters from a parent.
        return ((TaskPublishAllExecutorBinding) ViewDataBinding.inflateInternal(inflater, 
                com.galbedor.visit.R.layout.visit_task_publish_all_executor_activity, null, false, component));
    }

    public static TaskPublishAllExecutorBinding bind(@androidx.annotation.NonNull View view) {
        // Used when the view already exists; only the default component is supplied here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskPublishAllExecutorBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind matches the view to this layout id. The cast relies on that layout
        // producing this binding class.
        return ((TaskPublishAllExecutorBinding) ViewDataBinding.bind(component, view, 
                com.galbedor.visit.R.layout.visit_task_publish_all_executor_activity));
    }
}
