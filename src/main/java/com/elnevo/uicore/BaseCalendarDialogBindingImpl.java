/*
 * Binds the calendar dialog's six views, which have ids but no data expressions. The public
 * constructor walks the view tree once into an array, and the private one hands slots 1 to 6 to
 * the superclass in order. Every rebind hook is a no-op because nothing ever becomes dirty.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.R;

/**
 * Binding of base_calendar_dialog (CalendarDialog). No expressions, only views with ids.
 */
public class BaseCalendarDialogBindingImpl extends BaseCalendarDialogBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calendar, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.dialog_layout, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
    }

    public BaseCalendarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus six views. It must stay one above the highest
        // slot in sViewsWithIds, because the private constructor reads bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BaseCalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CalendarView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
