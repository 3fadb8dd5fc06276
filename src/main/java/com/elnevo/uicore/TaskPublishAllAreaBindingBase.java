/*
 * Abstract binding for the TaskPublishAllArea layout: a title bar with back icon, an anchor
 * layout, a confirm button and two text views for the selection, plus a
 * TaskPublishAllAreaViewModel. The concrete subclass finds the views and passes them in, then
 * keeps the model in viewModel through setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class TaskPublishAllAreaBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout anchorLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView confirmButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView selectedText;

    @androidx.annotation.NonNull
    public final android.widget.TextView selectedTotal;

    @androidx.annotation.NonNull
    public final com.galbedor.base.widget.TitleBarContainerLayout titleBar;

    @androidx.databinding.Bindable
    protected TaskPublishAllAreaViewModel viewModel;

    protected TaskPublishAllAreaBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout anchorLayout,
            android.widget.ImageView backIcon,
            android.widget.TextView confirmButton,
            android.widget.TextView selectedText,
            android.widget.TextView selectedTotal,
            com.galbedor.base.widget.TitleBarContainerLayout titleBar) {
        // confirmButton, selectedText and selectedTotal are all TextViews passed by position.
        // Swapping two of them in the subclass still compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorLayout = anchorLayout;
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.selectedText = selectedText;
        this.selectedTotal = selectedTotal;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TaskPublishAllAreaViewModel viewModel);

    /**
     * Null until setViewModel has stored a model.
     */
    @androidx.annotation.Nullable
    public TaskPublishAllAreaViewModel getViewModel() {
        return viewModel;
    }
}
