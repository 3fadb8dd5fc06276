/*
 * Binds the dialog's icon, LoadingView and tips text directly in this class rather than through a
 * superclass. The private constructor casts slots 1 to 3 of the mapped array into the three final
 * fields. The binding has no variables, so all its rebind hooks do nothing.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.R;
import com.galbedor.base.widget.LoadingView;

/**
 * Binding of base_custom_dialog_view (GlobalDialog): an icon or a spinner above the tips text.
 * No expressions, only views with ids.
 */
public class BaseCustomDialogViewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.tips_text, 3);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView tipsText;

    public BaseCustomDialogViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views. Keep this one above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BaseCustomDialogViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout. A mismatch throws ClassCastException
        // while the binding is being built, not later when the field is used.
        this.icon = (ImageView) bindings[1];
        this.loadingView = (LoadingView) bindings[2];
        this.tipsText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
