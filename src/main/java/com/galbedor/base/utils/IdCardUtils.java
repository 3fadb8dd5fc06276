/*
 * Static input checks. The phone and password methods are single regex matches that return false
 * for null. validate_effective runs its ID checks in order: length, characters, birth date, then
 * check character. It returns the message of the first check that fails, so callers compare the
 * result with the input to see whether it passed.
 */
package com.galbedor.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rules for phone numbers, passwords and resident ID numbers.
 */
public final class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardUtils() {
    }

    /**
     * A mainland mobile number: 11 digits, 1 then 3-9.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Any 11 digits starting with 1.
     */
    public static boolean checkPhoneSimple(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * True when the password is allowed: 8 to 20 letters and digits, with both kinds.
     */
    public static boolean checkIllegalPsw(String password) {
        return password != null && password.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,20}$");
    }

    /**
     * Returns the ID number itself when it is valid (15 or 18 characters, a real birth date and,
     * for 18, the right check character), else the reason it is not.
     */
    public static String validate_effective(String idCard) {
        if (TextUtils.isEmpty(idCard) || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        // The last character of an 18-character number is the check character and may be X or x,
        // so only the first 17 must be digits.
        String body = idCard.length() == 18 ? idCard.substring(0, 17) : idCard;
        if (!body.matches("\\d+") || (idCard.length() == 18 && !idCard.substring(17).matches("[\\dXx]"))) {
            return "身份证号码格式错误";
        }
        // 18-character numbers hold yyyyMMdd at index 6; 15-digit ones hold yyMMdd, which is read
        // as 19yy.
        String birth = idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates like 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return "身份证生日无效";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Subtracting '0' gives each digit's value, since the first 17 characters were
                // already checked to be digits.
                sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
            }
            // The remainder, 0 to 10, picks the expected character, e.g. a sum of 35 gives 35 % 11
            // = 2 and 'X'; toUpperCase lets a lower-case x match.
            if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return idCard;
    }
}
