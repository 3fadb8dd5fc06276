package com.elnevo.uicore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.LoadingView;

/**
 * Binding base for the base_remind_update_dialog layout: version title and notes, the update,
 * cancel and exit buttons, the force-update hint and the downloading indicator.
 */
public abstract class VersionUpdateBindingBase extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView updateButton;
    public final RelativeLayout updateContainer;
    public final TextView exitButton;
    public final LoadingView downloadingHint;
    public final TextView forceUpdateHint;
    public final TextView versionNotesText;
    public final TextView versionTitleText;

    protected VersionUpdateBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton, TextView updateButton, RelativeLayout updateContainer,
            TextView exitButton, LoadingView downloadingHint, TextView forceUpdateHint,
            TextView versionNotesText, TextView versionTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
        this.updateContainer = updateContainer;
        this.exitButton = exitButton;
        this.downloadingHint = downloadingHint;
        this.forceUpdateHint = forceUpdateHint;
        this.versionNotesText = versionNotesText;
        this.versionTitleText = versionTitleText;
    }
}
