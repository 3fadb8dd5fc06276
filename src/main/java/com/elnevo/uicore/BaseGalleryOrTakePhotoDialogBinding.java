/*
 * Looks up the gallery and take-photo TextViews once at construction and keeps them as final
 * fields. There are no variables, so setVariable turns down every id and executeBindings has
 * nothing to write.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.R;

/**
 * Binding of base_gallery_or_take_photo_dialog (GalleryOrTakePhotoDialog). No expressions, only views with ids.
 */
public class BaseGalleryOrTakePhotoDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.take_photo, 2);
    }

    @NonNull
    public final TextView gallery;

    @NonNull
    public final TextView takePhoto;

    public BaseGalleryOrTakePhotoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BaseGalleryOrTakePhotoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.gallery = (TextView) bindings[1];
        this.takePhoto = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so code holding only the view can retrieve it.
        setRootTag(root);
        // Only schedules a rebind. Since executeBindings is empty and hasPendingBindings always
        // answers false, the queued pass changes no view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
