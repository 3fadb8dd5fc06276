/*
 * Holds the single WebView of its layout, found by id when the binding is built. No variables or
 * expressions exist, so every rebind hook returns at once.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.R;

/**
 * Binding of base_h5_browser_activity: a full-screen WebView.
 */
public class BaseH5BrowserActivityBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    @NonNull
    public final WebView webView;

    public BaseH5BrowserActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root, and the WebView at index 1 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BaseH5BrowserActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the cast does not match the layout's view type, it fails here, while the binding is
        // being built.
        this.webView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no expressions, nothing can become pending.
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
