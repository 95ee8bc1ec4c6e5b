/*
 * Shared display strings: a percent sign, a people unit, and two user-facing notices.
 */
package org.selreza.com.cn.utils;

public class StrUtil {
    public static final String PERCENT_SIGN = "%";
    public static final String PEOPLE = "人";
    public final static String LIVE_NO_START ="直播尚未开始~~";
    public final static String NO_NET_WORK ="没有网络,请连接网络";
}
