/*
 * Pins IdCardUtils' validators with passing and failing inputs: the two phone checks, the password
 * check, and validate_effective, which returns the input unchanged when the ID number is valid.
 */
package com.galbedor.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IdCardUtilsTest {

    @Test
    public void phoneRules() {
        assertTrue(IdCardUtils.checkPhone("13812345678"));
        // checkPhone rejects a number whose second digit is 2, and a ten-digit number.
        assertFalse(IdCardUtils.checkPhone("12812345678"));
        assertFalse(IdCardUtils.checkPhone("1381234567"));
        // checkPhoneSimple accepts the number starting 12, but rejects one that starts with 2 and
        // ends in a letter.
        assertTrue(IdCardUtils.checkPhoneSimple("12812345678"));
        assertFalse(IdCardUtils.checkPhoneSimple("2381234567a"));
    }

    @Test
    public void passwordNeedsEightToTwentyLettersAndDigits() {
        // checkIllegalPsw returns true for an acceptable password. Eight letters and digits pass;
        // letters only, digits only, seven characters, or an underscore fail.
        assertTrue(IdCardUtils.checkIllegalPsw("abc12345"));
        assertFalse(IdCardUtils.checkIllegalPsw("abcdefgh"));
        assertFalse(IdCardUtils.checkIllegalPsw("12345678"));
        assertFalse(IdCardUtils.checkIllegalPsw("ab12345"));
        assertFalse(IdCardUtils.checkIllegalPsw("abc_12345"));
    }

    @Test
    public void idNumberIsReturnedOnlyWhenValid() {
        // A valid number ending in the X check character comes back unchanged.
        assertEquals("11010519491231002X", IdCardUtils.validate_effective("11010519491231002X"));
        // wrong check character, impossible birth date, wrong length
        assertNotEquals("110105194912310021", IdCardUtils.validate_effective("110105194912310021"));
        assertNotEquals("110105194913310028", IdCardUtils.validate_effective("110105194913310028"));
        assertNotEquals("1101051949", IdCardUtils.validate_effective("1101051949"));
    }
}
