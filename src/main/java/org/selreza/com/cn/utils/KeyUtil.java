package org.selreza.com.cn.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The request signature: MD5 of the sorted [secret, time stamp, lower-case last part of the URL].
 */
public class KeyUtil {
    /** The sources carry no secret; like the program's signing interceptor this is a placeholder. */
    private static final String SECRET = "YOUR_SIGN_SECRET";

    public static long getDate() {
        return System.currentTimeMillis();
    }

    public static List<String> getList(String url, String timeStamp) {
        String[] parts = url.split("/");
        List<String> list = new ArrayList<>();
        list.add(SECRET);
        list.add(timeStamp);
        list.add(parts[parts.length - 1].toLowerCase());
        Collections.sort(list);
        return list;
    }

    public static String getMD5Str(List<String> list) {
        StringBuilder text = new StringBuilder();
        for (String s : list) text.append(s);
        return MD5Util.md5Str(text.toString());
    }
}
