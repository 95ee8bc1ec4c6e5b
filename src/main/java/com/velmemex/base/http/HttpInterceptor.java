/*
 * Signs every outgoing OkHttp request. intercept takes the current time in milliseconds and builds
 * a three-item list from a fixed secret, that time and the URL's last path segment. The list is
 * sorted, its items are joined and MD5-hashed, and the lowercase hash and the time are sent as the
 * SignsValue and TimeStamp headers.
 */
package com.velmemex.base.http;

import com.velmemex.base.utils.EncryptUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器添加时间戳和签名
 */
public class HttpInterceptor implements Interceptor {
    private static final String httpStr = "YOUR_SIGN_SECRET";
    private static final String SIGNSVALUE = "SignsValue";
    private static final String TIMESTAMP = "TimeStamp";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url().newBuilder().build();
        String timestamp = getTimestamp();
        // For a URL ending in /Account/Login, the list holds the secret, the timestamp and
        // "login", in String sort order.
        List<String> list = getSignValueList(httpUrl.toString(), timestamp);
        String hash = getMD5SignString(list);
        Request build = request.newBuilder()
                .addHeader(SIGNSVALUE, hash.toLowerCase())
                .addHeader(TIMESTAMP, timestamp)
                .url(httpUrl)
                .build();
        return chain.proceed(build);
    }

    //获取当前时间戳
    private String getTimestamp() {
        // Decimal epoch milliseconds; the same string is hashed and sent, so the receiver can
        // recompute the hash.
        return String.format("%s", System.currentTimeMillis());
    }

    //签名内容
    static String getMD5SignString(List<String> list) {
        return EncryptUtils.encryptMD5ToString(list.get(0) + list.get(1) + list.get(2));
    }

    /*
     * 获取要转md5的字符串数组
     *
     * @param url       请求地址
     * @param timestamp 时间戳
     * @return 包含HttpStr、时间戳和请求方法的小写，排序后返回
     */
    static List<String> getSignValueList(String url, String timestamp) {
        List<String> signList = new ArrayList<>();
        // String.split drops trailing empty strings, so a URL ending in a slash still gives its
        // last non-empty segment; a query string stays attached to that segment.
        String[] inputUrl = url.split("/");
        signList.add(httpStr);
        signList.add(timestamp);
        signList.add(inputUrl[inputUrl.length - 1].toLowerCase());
        // Sorting fixes the joined order by content rather than by insertion, so a digit-only
        // timestamp sorts ahead of a segment like "login".
        Collections.sort(signList);
        return signList;
    }
}
