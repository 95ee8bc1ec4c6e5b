/*
 * Adds signing headers to request parameters: a timestamp from KeyUtil.getDate and an MD5 computed
 * by KeyUtil.getMD5Str over KeyUtil.getList(userName, timestamp).
 */
package org.selreza.com.cn.utils;

import android.content.Context;

import org.kymjs.kjframe.http.HttpParams;

public class HttpParamsUtil {

    public static final String SIGNSVALUE="SignsValue";
    public static final String TIMESTAMP="TimeStamp";
    /**
     * 给http的参数添加header
     */
    public static void setHttpParamsHead(Context context, HttpParams httpParams,String userName) {
        //header
        String TimeStamp = KeyUtil.getDate()+"";//时间戳
        // The same TimeStamp string is both hashed into the signature and sent as its own header,
        // so the two headers always match each other.
        String signsValue = KeyUtil.getMD5Str(KeyUtil.getList(userName, TimeStamp));//签名
        httpParams.putHeaders(SIGNSVALUE, signsValue);
        httpParams.putHeaders(TIMESTAMP, TimeStamp);
    }
}
