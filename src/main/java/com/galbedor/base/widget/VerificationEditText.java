/*
 * Sets up an edit text that calls a listener once typing brings the text to the PIN length. The
 * length is taken from android:maxLength in the XML attributes, falling back to 4.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 描述：验证码输入框，输满 android:maxLength 位时回调 OnPinEnteredListener
 */
public class VerificationEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Stays 4 when built in code or when the XML sets no maxLength.
     */
    private int pinLength = 4;
    private OnPinEnteredListener onPinEnteredListener;

    public VerificationEditText(Context context) {
        super(context);
    }

    public VerificationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the raw android:maxLength attribute; the length filter that EditText itself
        // applies is not consulted.
        pinLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", pinLength);
    }

    public VerificationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pinLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", pinLength);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener onPinEnteredListener) {
        this.onPinEnteredListener = onPinEnteredListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires only when text grew and now has exactly pinLength characters: typing the fourth
        // digit fires, while deleting from 5 to 4 or replacing 4 characters with 4 does not.
        if (onPinEnteredListener != null && lengthAfter > lengthBefore && text.length() == pinLength) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
