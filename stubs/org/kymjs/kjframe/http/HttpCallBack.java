// Stand-in for KJFrame's HttpCallBack: told on the main thread how a request ended.
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {
    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }
}
