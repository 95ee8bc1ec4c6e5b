package org.selreza.com.cn.utils;

/**
 * Text checks and search-hit highlighting.
 */
public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The text as HTML with every occurrence of the key in the colour (e.g. "#ff0000"). */
    public static String matcherSearchTitle(String text, String key, String color) {
        if (text == null) return "";
        if (isEmpty(key)) return text;
        return text.replace(key, "<font color=\"" + color + "\">" + key + "</font>");
    }
}
