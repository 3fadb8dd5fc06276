/*
 * Robolectric test that builds a VerificationEditText with a maxLength of 6 from an attribute set
 * and records each string its pin-entered listener hands on. It checks that the listener fires
 * exactly once, when the sixth digit arrives, and never for shorter or cleared input.
 */
package com.galbedor.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class VerificationEditTextTest {

    @Test
    public void codeIsHandedOnOnceWhenMaxLengthDigitsAreTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // The widget takes its code length from android:maxLength, as it would from layout XML.
        // With "6", appending five digits must not trigger the listener.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLength, "6").build();
        VerificationEditText input = new VerificationEditText(activity, attrs);
        List<String> entered = new ArrayList<>();
        input.setOnPinEnteredListener(str -> entered.add(str.toString()));

        input.append("12345");
        assertEquals(0, entered.size());
        input.append("6");
        assertEquals(1, entered.size());
        assertEquals("123456", entered.get(0));
        // clearing the input (as VerificationActivity.onResume does) hands nothing on
        input.setText("");
        assertEquals(1, entered.size());
    }
}
