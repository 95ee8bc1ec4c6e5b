package com.velmemex.base.jsBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

/**
 * A web view with a two-way bridge between the page and the app. The page calls
 * WebViewJavascriptBridge.callHandler(name, data, callback), which reaches the handler the app registered under
 * that name; the app calls callHandler(name, data, callback), which reaches the page's handler of that name.
 */
public class BridgeWebView extends WebView {
    /** The page's side of the bridge, put into each page once it has loaded. */
    static final String BRIDGE_SCRIPT = "if(!window.WebViewJavascriptBridge){(function(){var cbs={},hs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb_'+(n++);cbs[id]=cb;"
            + "AppBridge.send(name,typeof data==='string'?data:JSON.stringify(data||''),id);},"
            + "registerHandler:function(name,h){hs[name]=h;},"
            + "_handleResponse:function(id,data){var cb=cbs[id];delete cbs[id];if(cb){cb(data);}},"
            + "_handleMessageFromNative:function(name,data){var h=hs[name];return h?h(data):null;}};})();}";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "AppBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler; the callback gets what it returns. */
    public void callHandler(String handlerName, String data, final CallBackFunction callBack) {
        String script = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + ")";
        evaluateJavascript(script, value -> {
            if (callBack != null) {
                callBack.onCallBack(decodeResult(value));
            }
        });
    }

    /** Turns the JSON text that evaluateJavascript reports back into the string the page returned. */
    private static String decodeResult(String value) {
        if (value == null) {
            return null;
        }
        try {
            Object decoded = new JSONTokener(value).nextValue();
            return decoded instanceof String ? (String) decoded : value;
        } catch (JSONException e) {
            return value;
        }
    }

    /** The page's call into the app (its bridge script calls this): runs the handler on the main thread. */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        mainThread.post(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler != null) {
                handler.handler(data, response -> evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ")", null));
            }
        });
    }
}
