// Stand-in for MVVMHabit's RegexUtils.
package me.goldze.mvvmhabit.utils;

public final class RegexUtils {
    /** An 11-digit mobile number starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.toString().matches("^1\\d{10}$");
    }
}
