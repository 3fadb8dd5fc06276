/*
 * Abstract binding that holds seven views of its layout as public final fields, set once by a
 * subclass through the constructor. It also holds a @Bindable view model, which the subclass's
 * setViewModel stores and getViewModel reads back.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.photoview.MultiPhotoView;
import com.galbedor.visit.viewmodel.DynamicItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class BaseDynamicItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView tvRealName;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final FloatLayout anchor3;

    @androidx.annotation.NonNull
    public final TextView tvLocation;

    @androidx.annotation.NonNull
    public final RelativeLayout anchor5;

    @androidx.annotation.NonNull
    public final ImageView avatarView;

    @androidx.annotation.NonNull
    public final MultiPhotoView attachmentView;

    @androidx.databinding.Bindable
    protected DynamicItemViewModel mViewModel;

    /**
     * Arguments arrive in a fixed order that the subclass must match. Swapping any two arguments
     * of the same type, such as two of the three TextViews, still compiles and silently binds the
     * wrong view.
     */
    protected BaseDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRealName,
            TextView tvContent,
            FloatLayout anchor3,
            TextView tvLocation,
            RelativeLayout anchor5,
            ImageView avatarView,
            MultiPhotoView attachmentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRealName = tvRealName;
        this.tvContent = tvContent;
        this.anchor3 = anchor3;
        this.tvLocation = tvLocation;
        this.anchor5 = anchor5;
        this.avatarView = avatarView;
        this.attachmentView = attachmentView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DynamicItemViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, or null before any view model has been set.
     */
    @androidx.annotation.Nullable
    public DynamicItemViewModel getViewModel() {
        return mViewModel;
    }
}
