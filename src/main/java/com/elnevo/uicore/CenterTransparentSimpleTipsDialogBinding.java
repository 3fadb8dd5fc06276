/*
 * Stores the tips text and the cancel and confirm buttons that a generated subclass maps from the
 * layout, and exposes them as public final fields for dialog code to fill and wire.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of base_center_transparent_simple_tips_dialog (CenterTransparentSimpleTipsDialog).
 */
public abstract class CenterTransparentSimpleTipsDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Views arrive in the subclass's slot order, and all three share one type, so a swapped
     * argument would silently put the wrong TextView behind a name.
     */
    protected CenterTransparentSimpleTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipsView, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsView = tipsView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
