package com.meldano.educationapp.utils;

/**
 * Whether a text is a mainland mobile number: 11 digits starting with 1 and a digit from 3 to 9.
 */
public class PhoneCheckUtil {
    public static boolean checkMobilePhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
