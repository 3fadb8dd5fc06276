/*
 * Immutable ViewAttachEvent holding one non-null view. Equality and hash depend only on that view.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

final class ViewAttachEventValue extends ViewAttachEvent {
    private final View view;

    ViewAttachEventValue(View view) {
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
    }

    @NonNull
    @Override
    public View view() {
        return view;
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any ViewAttachEvent, not just this class, so two events for the same view are
        // equal.
        return o == this || (o instanceof ViewAttachEvent && view.equals(((ViewAttachEvent) o).view()));
    }

    @Override
    public int hashCode() {
        return 1000003 ^ view.hashCode();
    }

    @Override
    public String toString() {
        return "ViewAttachEvent{view=" + view + "}";
    }
}
