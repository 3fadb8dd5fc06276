/*
 * Static binding adapters for a TextView's text. setText writes only real changes and
 * getTextString reads the text back as a String. setTextWatcher installs at most one combined
 * TextWatcher per view, which forwards to up to three callbacks and to an InverseBindingListener.
 */
package com.elnevo.uicore;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Text of a TextView bound both ways: setText skips text that is already shown (no loop with the
 * watcher), the watcher tells the binding of each edit.
 */
public class TextBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // The same object, or null against an empty view, counts as unchanged. Example: text null
        // while the view shows "" returns here without calling setText, which would otherwise fire
        // the watchers again.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Equal content in a different object also skips the write, for example a new String "abc"
        // against a shown "abc".
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        // Stays null when all four callbacks are null. The old watcher is still removed and the
        // tag cleared, so passing only nulls detaches the view.
        TextWatcher newValue = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after2);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    // Runs after the OnTextChanged callback and tells the binding to read the text
                    // back, once per change.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // one watcher per view: the previous one is kept in the view's tag and replaced
        Object oldValue = view.getTag(com.galbedor.base.R.id.base_text_watcher);
        if (oldValue instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldValue);
        }
        view.setTag(com.galbedor.base.R.id.base_text_watcher, newValue);
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
