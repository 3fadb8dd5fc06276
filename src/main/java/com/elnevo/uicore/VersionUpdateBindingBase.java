/*
 * Abstract binding holding the views of the version update dialog: cancel, update and exit
 * buttons, a confirm container, a LoadingView, and text views for the force-update hint and the
 * version title and notes. It declares no view model, only views set once in the constructor.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.LoadingView;

/**
 * Views of base_remind_update_dialog (me UpdateDialog).
 */
public abstract class VersionUpdateBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView updateButton;

    @NonNull
    public final RelativeLayout confirmContainer;

    @NonNull
    public final TextView exitButton;

    @NonNull
    public final LoadingView downloadingHint;

    @NonNull
    public final TextView forceUpdateHint;

    @NonNull
    public final TextView versionNotesText;

    @NonNull
    public final TextView versionTitleText;

    /**
     * Six TextViews are passed by position, so swapping two in a subclass still compiles but binds
     * the wrong view. The parameter order here is what subclasses must follow.
     */
    protected VersionUpdateBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView updateButton, RelativeLayout confirmContainer, TextView exitButton, LoadingView downloadingHint, TextView forceUpdateHint, TextView versionNotesText, TextView versionTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
        this.confirmContainer = confirmContainer;
        this.exitButton = exitButton;
        this.downloadingHint = downloadingHint;
        this.forceUpdateHint = forceUpdateHint;
        this.versionNotesText = versionNotesText;
        this.versionTitleText = versionTitleText;
    }
}
