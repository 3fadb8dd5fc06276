/*
 * Holds the refusal dialog's reason input and its two buttons as the subclass maps them. No
 * variable is declared, so nothing in this binding copies the reason into a model.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the me_refuse_dialog layout: the reason and the two buttons.
 */
public abstract class MeRefuseDialogBinding extends ViewDataBinding {
    public final EditText reasonEditText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    protected MeRefuseDialogBinding(Object bindingComponent, View root, int localFieldCount,
            EditText reasonEditText, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.reasonEditText = reasonEditText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
