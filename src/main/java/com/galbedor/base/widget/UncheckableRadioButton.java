/*
 * Lets a radio button be unchecked by clicking it again, through a toggle() that flips the current
 * state.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 描述：再次点击可取消选中的单选按钮
 */
public class UncheckableRadioButton extends AppCompatRadioButton {

    public UncheckableRadioButton(Context context) {
        super(context);
    }

    public UncheckableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UncheckableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        // A plain RadioButton's toggle only ever checks; flipping the state lets a second click
        // clear it.
        setChecked(!isChecked());
    }
}
