/*
 * Locates the about layout's three views once in the constructor, then ignores every binding
 * request.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of me_about_app_activity. The screen's texts are set by the activity; nothing is bound.
 */
public class AboutAppActivityBindingImpl extends AboutAppActivityBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.me.R.id.app_icon, 1);
        sViewsWithIds.put(com.galbedor.me.R.id.version, 2);
        sViewsWithIds.put(com.galbedor.me.R.id.sign_number, 3);
    }

    public AboutAppActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of four: the root plus the three
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AboutAppActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no flags to set, this only schedules a rebind, and executeBindings then does
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
