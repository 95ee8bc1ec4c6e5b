package com.velmemex.base.jsBridge;

/**
 * Receives the answer to a call across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
