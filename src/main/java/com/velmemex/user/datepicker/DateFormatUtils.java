package com.velmemex.user.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳互转: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with the precise time.
 */
public class DateFormatUtils {
    private static SimpleDateFormat format(boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
    }

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return format(isPreciseTime).format(new Date(timestamp));
    }

    /** The time of the text; 0 if it is not a date. */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return format(isPreciseTime).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
