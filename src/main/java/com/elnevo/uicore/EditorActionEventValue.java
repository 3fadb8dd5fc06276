/*
 * Immutable holder for a TextView editor action: the view, the action id and an optional KeyEvent.
 * Equality accepts any TextViewEditorActionEvent and compares all three through its accessors, and
 * hashCode mixes the same three fields, so equal events hash alike.
 */
package com.elnevo.uicore;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class EditorActionEventValue extends TextViewEditorActionEvent {
    private final int actionId;
    private final KeyEvent keyEvent;
    private final TextView view;

    EditorActionEventValue(TextView view, int actionId, @Nullable KeyEvent keyEvent) {
        super();
        // Only the view is required; a null KeyEvent is allowed and handled in equals and
        // hashCode.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @Override
    public int actionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TextViewEditorActionEvent) {
            TextViewEditorActionEvent that = (TextViewEditorActionEvent) o;
            // Comparing through the abstract type's accessors lets this equal another
            // implementation holding the same values.
            return (this.view.equals(that.view()))
                    && (this.actionId == that.actionId())
                    && ((this.keyEvent == null) ? (that.keyEvent() == null) : this.keyEvent.equals(that.keyEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with a null
        // keyEvent adding 0; overflow just wraps.
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= actionId;
        h *= 1000003;
        h ^= (keyEvent == null) ? 0 : keyEvent.hashCode();
        return h;
    }

    @Nullable
    @Override
    public KeyEvent keyEvent() {
        return keyEvent;
    }

    @Override
    public String toString() {
        return "TextViewEditorActionEvent{"
                + "view=" + view + ", "
                + "actionId=" + actionId + ", "
                + "keyEvent=" + keyEvent
                + "}";
    }

    @NonNull
    @Override
    public TextView view() {
        return view;
    }
}
