/*
 * Concrete binding for the quick shoot view that only locates its views and hands them to the
 * superclass. It registers no observables and accepts no variables, so every binding callback is a
 * no-op. The outer rounded frame in slot 0 and the five id-mapped views make up the six slots.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.thirdparty.layout.QMUIFrameLayout;

/**
 * Binding of visit_quickly_shoot_view: the collapsed camera button (linearLayout) and the spread
 * panel of three photo slots (rootFrame) inside one rounded frame. Nothing is bound to a model.
 */
public class VisitQuicklyShootViewBinding2 extends VisitQuicklyShootViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.root_frame, 1);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_1, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_2, 3);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_3, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.shoot_button, 5);
    }

    public VisitQuicklyShootViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Only the first root is searched; any further roots in the array are ignored.
        this(bindingComponent, roots[0], ViewDataBinding.mapBindings(bindingComponent, roots[0], 6, null, sViewsWithIds));
    }

    private VisitQuicklyShootViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. The arguments follow the superclass constructor's order,
        // not slot order: the root frame in slot 1 comes before the outer frame in slot 0.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (QMUIFrameLayout) bindings[0]
                , (PhotoView) bindings[2]
                , (PhotoView) bindings[3]
                , (PhotoView) bindings[4]
                , (LinearLayout) bindings[5]);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With nothing to bind, this only schedules a pass whose executeBindings does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
