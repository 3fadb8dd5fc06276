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
    public final TextView text1;

    @androidx.annotation.NonNull
    public final TextView text3;

    @androidx.annotation.NonNull
    public final FloatLayout anchor3;

    @androidx.annotation.NonNull
    public final TextView text4;

    @androidx.annotation.NonNull
    public final RelativeLayout anchor5;

    @androidx.annotation.NonNull
    public final ImageView avatarView;

    @androidx.annotation.NonNull
    public final MultiPhotoView attachmentView;

    @androidx.databinding.Bindable
    protected DynamicItemViewModel mViewModel;

    protected BaseDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text1,
            TextView text3,
            FloatLayout anchor3,
            TextView text4,
            RelativeLayout anchor5,
            ImageView avatarView,
            MultiPhotoView attachmentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text3 = text3;
        this.anchor3 = anchor3;
        this.text4 = text4;
        this.anchor5 = anchor5;
        this.avatarView = avatarView;
        this.attachmentView = attachmentView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DynamicItemViewModel viewModel);

    @androidx.annotation.Nullable
    public DynamicItemViewModel getViewModel() {
        return mViewModel;
    }
}
