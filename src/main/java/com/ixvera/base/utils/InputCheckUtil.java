package com.ixvera.base.utils;

/**
 * Input format checks.
 */
public class InputCheckUtil {

    /**
     * An 11-digit mainland mobile number starting with 1 and a digit 3 to 9.
     */
    public static boolean checkPhoneNum(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 6 to 12 letters and digits, with at least one of each.
     */
    public static boolean isLetterDigit(String str) {
        return str.matches("^(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z\\d]{6,12}$");
    }
}
