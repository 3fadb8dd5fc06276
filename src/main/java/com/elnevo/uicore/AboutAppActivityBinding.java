/*
 * Abstract binding that exposes the about screen's three views as final fields for the generated
 * implementation to fill.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the me_about_app_activity layout: app icon, version and filing number.
 */
public abstract class AboutAppActivityBinding extends ViewDataBinding {
    public final ImageView appIconView;
    public final TextView versionText;
    public final TextView signNumberText;

    /**
     * localFieldCount goes to ViewDataBinding. The three views are the ones the subclass pulls
     * from its bindings array.
     */
    protected AboutAppActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView appIconView, TextView versionText, TextView signNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.appIconView = appIconView;
        this.versionText = versionText;
        this.signNumberText = signNumberText;
    }
}
