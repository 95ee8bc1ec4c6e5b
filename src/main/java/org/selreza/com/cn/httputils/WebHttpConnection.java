/*
 * Sends GET, form POST and JSON POST requests through the HTTP library, with each response routed
 * to the ICallBackJson given at construction via a RequestHandler tagged with the caller's
 * msgFlag. Every URL first passes through toServer, so one system property can point all requests
 * at another base. Most methods build a fresh client per call with delayed caching off.
 * jsonPostValueRemoveCache instead reuses one static client shared by all instances, which is the
 * only client cancelAll can reach.
 */
package org.selreza.com.cn.httputils;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class WebHttpConnection {
    ICallBackJson iCallBackJson;
    /**
     * Shared across every WebHttpConnection and created lazily by jsonPostValueRemoveCache; the
     * per-call clients in the other methods are local and never stored here.
     */
    private static KJHttp kjh;


    public WebHttpConnection(ICallBackJson iCallBackJson) {
        this.iCallBackJson = iCallBackJson;
    }

    /**
     * With the system property educationapp.api.url set (e.g. http://127.0.0.1:18080/api/), the part
     * of the URL before "/api/" is replaced by it; otherwise the URL stays as the caller wrote it.
     */
    private static String toServer(String url) {
        String base = System.getProperty("educationapp.api.url");
        int at = url.indexOf("/api/");
        return base == null || at < 0 ? url : base + url.substring(at + 5);
    }

    /**
     * 提交json字符串
     */
    public void jsonPostValue(String url, HttpParams params, int msgFlag) {
        HttpConfig config = new HttpConfig();
        config.useDelayCache = false; // 关闭延时缓存
        KJHttp kjh = new KJHttp(config);
        kjh.jsonPost(toServer(url), params, new RequestHandler(iCallBackJson, msgFlag));
    }

    /**
     *提交json字符串,移除缓存
     * @param url url
     * @param params 参数
     * @param msgFlag 标识
     */
    public void jsonPostValueRemoveCache(String url, HttpParams params, int msgFlag) {
        HttpConfig config = new HttpConfig();
        config.useDelayCache = false; // 关闭延时缓存
        // TIMEOUT is a static field, so the 15-second value stays set for the whole process once
        // this method has run.
        HttpConfig.TIMEOUT = 15000;//15秒
        // The config above only takes effect when this call creates the shared client; later calls
        // reuse whatever client already exists.
        if (kjh == null) {
            kjh = new KJHttp(config);
        }
        kjh.cleanCache();
        kjh.removeCache(url);

        kjh.jsonPost(toServer(url), params, new RequestHandler(iCallBackJson, msgFlag));
    }

    /**
     * 提交sring的key,value数据
     */
    public void postValue(String url, HttpParams params, int msgFlag) {
        HttpConfig config = new HttpConfig();
        config.useDelayCache = false; // 关闭延时缓存
        KJHttp kjh = new KJHttp(config);
        kjh.post(toServer(url), params, new RequestHandler(iCallBackJson, msgFlag));
    }

    /**
     * get获取数据
     */
    public void getValue(String url, HttpParams params, int msgFlag) {
        // Unlike the other request methods, this uses the library's default config, so delayed
        // caching is not switched off here.
        KJHttp kjh = new KJHttp();
        kjh.get(toServer(url), params, new RequestHandler(iCallBackJson, msgFlag));
    }

    /**
     * get获取数据
     */
    public void getValue(String url, int msgFlag) {
        HttpConfig config = new HttpConfig();
        config.useDelayCache = false; // 关闭延时缓存
        KJHttp kjh = new KJHttp(config);
        kjh.get(toServer(url), new RequestHandler(iCallBackJson, msgFlag));
    }

    public void cancelAll() {
        // Only requests started through jsonPostValueRemoveCache run on this shared client; the
        // clients created inside the other methods are not cancelled.
        if (kjh != null)
            kjh.cancelAll();
    }
}
