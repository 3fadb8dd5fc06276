/*
 * Abstract value for one editor action. view is non-null and keyEvent may be null, and the
 * package-private constructor keeps subclasses inside this package.
 */
package com.elnevo.uicore;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An editor action on a text view: the view, the action id and the key event, if any.
 */
public abstract class TextViewEditorActionEvent {
    TextViewEditorActionEvent() {
    }

    @NonNull
    public abstract TextView view();

    public abstract int actionId();

    @Nullable
    public abstract KeyEvent keyEvent();
}
