// Stand-in for KJFrame's KJHttp: sends the request over HTTP on a background thread (jsonPost: POST with the JSON
// body) and tells the callback on the main thread. It keeps no cache, so the cache calls have nothing to clear.
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KJHttp {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int generation;

    public KJHttp() {
        this(new HttpConfig());
    }

    /**
     * The config is ignored, so its cache switch has no effect; KJFrame's KJHttp sets up its cache
     * and request handling from it.
     */
    public KJHttp(HttpConfig config) {
    }

    public void jsonPost(String url, HttpParams params, HttpCallBack callBack) {
        send("POST", url, params, params.getJsonParams(), callBack);
    }

    public void post(String url, HttpParams params, HttpCallBack callBack) {
        // Sends the JSON body just as jsonPost does; KJFrame's post sends the parameters as a form
        // instead.
        send("POST", url, params, params.getJsonParams(), callBack);
    }

    public void get(String url, HttpParams params, HttpCallBack callBack) {
        // Only the headers of params are used; nothing is added to the URL.
        send("GET", url, params, null, callBack);
    }

    public void get(String url, HttpCallBack callBack) {
        send("GET", url, new HttpParams(), null, callBack);
    }

    public void cleanCache() {
    }

    public void removeCache(String url) {
    }

    /** Requests still running answer nobody. */
    public void cancelAll() {
        generation++;
    }

    private void send(String method, String url, HttpParams params, String body, HttpCallBack callBack) {
        final int sent = generation;
        POOL.execute(() -> {
            int code = -1;
            String text;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod(method);
                c.setConnectTimeout(HttpConfig.TIMEOUT);
                c.setReadTimeout(HttpConfig.TIMEOUT);
                for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
                if (body != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                code = c.getResponseCode();
                try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                    text = read(in);
                }
            } catch (IOException e) {
                text = e.toString();
            }
            final int status = code;
            final String answer = text;
            main.post(() -> {
                if (sent != generation) {
                    return;
                }
                if (status >= 200 && status < 300) {
                    callBack.onSuccess(answer);
                } else {
                    callBack.onFailure(status, answer);
                }
            });
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while (in != null && (n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
