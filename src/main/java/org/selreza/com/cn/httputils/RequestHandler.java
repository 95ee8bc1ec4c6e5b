/*
 * Adapts the HTTP library's callback to ICallBackJson by forwarding each success body or failure
 * to the stored listener with the flag given at construction. Error details are passed only to the
 * superclass and never reach the listener.
 */
package org.selreza.com.cn.httputils;

import org.kymjs.kjframe.http.HttpCallBack;

public class RequestHandler extends HttpCallBack {
    ICallBackJson iCallBackJson;
    /**
     * Echoed back unchanged on every callback, so one listener can tell which of several
     * concurrent requests answered.
     */
    int msgFlag = 0;

    public RequestHandler(ICallBackJson iCallBackJson, int msgFlag) {
        this.iCallBackJson = iCallBackJson;
        this.msgFlag = msgFlag;
    }

    @Override
    public void onSuccess(String json) {
        super.onSuccess(json);
        if (iCallBackJson != null) {
            iCallBackJson.requestJsonOnSucceed(json, msgFlag);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        if (iCallBackJson != null) {
            iCallBackJson.requestJsonOnError(msgFlag);
        }
    }
}
