/*
 * Hand-written binding whose root is itself the TextView; every binding hook is a no-op.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of visit_notice_flipper_item: a single line of text set by its user; no view model.
 */
public class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A root that is not a TextView fails here with ClassCastException. The tag is cleared
        // before setRootTag records the binding on the root.
        this.textView = (TextView) root;
        this.textView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a generic setVariable call with a view model is refused.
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
