/*
 * Callback contract for HTTP results: success passes the response body and the caller's flag,
 * while failure passes only the flag.
 */
package org.selreza.com.cn.httputils;

public interface ICallBackJson {
    void requestJsonOnSucceed(String json, int msgFlag);

    void requestJsonOnError(int msgFlag);
}
