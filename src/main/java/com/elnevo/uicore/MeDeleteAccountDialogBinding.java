/*
 * Holds the dialog's two buttons, which the subclass passes in from its view map. No variable is
 * declared, so nothing in this binding connects the buttons to a model.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the me_delete_account_dialog layout: a cancel and a confirm button.
 */
public abstract class MeDeleteAccountDialogBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    protected MeDeleteAccountDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
