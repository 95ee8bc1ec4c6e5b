/*
 * Sends a SectionIdModel as a JSON POST body through WebHttpConnection and receives the reply
 * through the ICallBackJson callbacks this class implements. jsonPost serializes the model with
 * fastjson, adds headers for the url through HttpParamsUtil, and posts it with the cache removed.
 * The connection then calls requestJsonOnSucceed, which only logs, or requestJsonOnError, which
 * does nothing.
 */
package com.meldano.educationapp.utils.httpUtil;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.meldano.educationapp.entity.SectionIdModel;

import org.kymjs.kjframe.http.HttpParams;
import org.selreza.com.cn.httputils.ICallBackJson;
import org.selreza.com.cn.httputils.WebHttpConnection;
import org.selreza.com.cn.utils.HttpParamsUtil;

public class HttpUtil implements ICallBackJson {

    protected WebHttpConnection webHttpconnection;

    /**
     * Created once per instance, so every jsonPost call writes into the same HttpParams object.
     */
    protected HttpParams httpParams;

    private Context mContext;

    private static final String TAG = "HttpUtil";

    public HttpUtil(Context context) {
        this.mContext = context;
        // Each instance gets its own connection, registering this instance as the receiver of its
        // callbacks.
        if (webHttpconnection == null)
            webHttpconnection = new WebHttpConnection(this);
        httpParams = new HttpParams();
    }


    public void jsonPost(String url, SectionIdModel sectionIdModel) {
        httpParams.putJsonParams(getJsonStringByObject(sectionIdModel));
        HttpParamsUtil.setHttpParamsHead(mContext, httpParams, url);
        Log.i(TAG, "jsonPost: " + httpParams.getJsonParams());
        webHttpconnection.jsonPostValueRemoveCache(url, httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String request, int resultCode) {
        Log.i(TAG, "requestJsonOnSucceed: " + request + "  " + resultCode);
    }

    /**
     * Errors are dropped here with no log and no retry.
     */
    @Override
    public void requestJsonOnError(int resultCode) {
    }

    protected String getJsonStringByObject(Object obj) {
        // fastjson turns the object's getters and public fields into a JSON object string.
        return JSON.toJSONString(obj);
    }
}
