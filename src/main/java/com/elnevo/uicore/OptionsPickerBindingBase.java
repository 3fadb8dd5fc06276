/*
 * Holds the four views of the centre options picker dialog: cancel area, confirm text, title and
 * option list. A concrete binding finds them and passes them in through the constructor.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of base_center_options_picker_dialog (CenterOptionsPickerDialog).
 */
public abstract class OptionsPickerBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView optionsTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each view is fixed to its final field here; localFieldCount is how many observable fields
     * the subclass watches.
     */
    protected OptionsPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cancel, TextView confirm, TextView optionsTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.optionsTitle = optionsTitle;
        this.recyclerView = recyclerView;
    }
}
