/*
 * A single-line text field for a plate number: it keeps at most eight characters, turns letters to
 * upper case, and passes its whole text to one listener after every change. The constructor
 * installs the filters and a TextWatcher. Text written through updateNumber goes through the same
 * filters and watcher, so the listener is called for it as well.
 */
package com.elnevo.uicore.licenseplateinputview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a licence plate number (at most 8 characters, upper case); every edit is reported to
 * the listener.
 */
public class PlateInputView extends AppCompatEditText {
    public interface OnPlateNumberUpdatedListener {
        void onUpdated(String number);
    }

    private OnPlateNumberUpdatedListener listener;

    public PlateInputView(Context context) {
        this(context, null);
    }

    public PlateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filters also apply to setText, so text longer than eight characters is cut to its first
        // eight, and the letters that remain become upper case.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new InputFilter.AllCaps()});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are not reported, and a listener set later only
                // hears of edits made after that.
                if (listener != null) {
                    listener.onUpdated(s.toString());
                }
            }
        });
    }

    public void updateNumber(String number) {
        setText(number);
    }

    public void setOnPlateNumberUpdatedListener(OnPlateNumberUpdatedListener listener) {
        this.listener = listener;
    }
}
