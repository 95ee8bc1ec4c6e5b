package com.velmemex.base.jsBridge;

/**
 * Handles a call the web page makes into the app; the answer goes back through the function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
