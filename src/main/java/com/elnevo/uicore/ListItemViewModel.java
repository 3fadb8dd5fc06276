/*
 * Lets a view model keep the binding of the row it is shown in.
 */
package com.elnevo.uicore;

import androidx.databinding.ViewDataBinding;

/**
 * A row view model that is handed the binding it was bound to.
 */
public interface ListItemViewModel {
    void injecDataBinding(ViewDataBinding binding);
}
