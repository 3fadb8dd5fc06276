/*
 * Holds the views of a dialog with a yes/no radio group, a reason field, a tip and cancel and
 * confirm buttons, as public final fields that outside code reads and wires. A generated subclass
 * finds the views and hands them to the protected constructor, which only stores them.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galbedor.base.widget.UncheckableRadioButton;

/**
 * Holds the views of the quality check dialog; the layout binds no view model.
 */
public abstract class BaseVisitDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout anchor1;

    @androidx.annotation.NonNull
    public final TextView cancelButton;

    @androidx.annotation.NonNull
    public final TextView confirmButton;

    @androidx.annotation.NonNull
    public final EditText reasonEdit;

    @androidx.annotation.NonNull
    public final UncheckableRadioButton noRadio;

    @androidx.annotation.NonNull
    public final RadioGroup qualifiedGroup;

    @androidx.annotation.NonNull
    public final TextView tips;

    @androidx.annotation.NonNull
    public final UncheckableRadioButton yesRadio;

    /**
     * Parameter order must match the order in which the subclass passes its mapped views. Each
     * view is stored in the field of the same name, with no checks.
     */
    protected BaseVisitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout anchor1,
            TextView cancelButton,
            TextView confirmButton,
            EditText reasonEdit,
            UncheckableRadioButton noRadio,
            RadioGroup qualifiedGroup,
            TextView tips,
            UncheckableRadioButton yesRadio) {
        // The local field count is how many observables a subclass may register, and it goes to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.reasonEdit = reasonEdit;
        this.noRadio = noRadio;
        this.qualifiedGroup = qualifiedGroup;
        this.tips = tips;
        this.yesRadio = yesRadio;
    }

}
