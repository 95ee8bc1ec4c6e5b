package com.meldano.educationapp.utils;

/**
 * An option's place as its letter: 0 is "A".
 */
public class IntToLetterUtil {
    public static String getCapitalLetter(int index) {
        return String.valueOf((char) ('A' + index));
    }
}
