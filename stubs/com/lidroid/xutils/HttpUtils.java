// Stand-in for xUtils 2's HttpUtils: downloads a URL to a file on a background thread, really over HTTP, resuming
// a partial file when asked; the callback hears start, progress and the end on the main thread, where the handler's
// state is set to that of each event as it is delivered.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads run on a shared pool of three threads. onLoading is posted after every 8192-byte
 * buffer is written, where xUtils throttles progress reports to its rate. autoRename is ignored,
 * so the file keeps the target name and is never renamed from the response headers.
 */
public class HttpUtils {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    public HttpHandler<File> download(final String url, final String target, final boolean autoResume,
                                      final boolean autoRename, RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<>(callBack);
        POOL.execute(() -> run(handler, url, new File(target), autoResume));
        return handler;
    }

    private void run(HttpHandler<File> handler, String url, File file, boolean autoResume) {
        if (handler.isCancelled()) {
            post(handler, HttpHandler.State.CANCELLED, () -> handler.getRequestCallBack().onCancelled());
            return;
        }
        post(handler, HttpHandler.State.STARTED, () -> handler.getRequestCallBack().onStart());
        long done = autoResume && file.exists() ? file.length() : 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int status = connection.getResponseCode();
            if (status >= 300) {
                throw new HttpStatus(status, connection.getResponseMessage());
            }
            boolean append = done > 0 && status == HttpURLConnection.HTTP_PARTIAL;
            done = append ? done : 0;
            final long total = done + connection.getContentLengthLong();
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (handler.isCancelled()) {
                        post(handler, HttpHandler.State.CANCELLED, () -> handler.getRequestCallBack().onCancelled());
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long current = done;
                    post(handler, HttpHandler.State.LOADING, () -> handler.getRequestCallBack().onLoading(total, current, false));
                }
            }
            post(handler, HttpHandler.State.SUCCESS, () -> handler.getRequestCallBack().onSuccess(new ResponseInfo<>(file)));
        } catch (HttpStatus e) {
            post(handler, HttpHandler.State.FAILURE, () -> handler.getRequestCallBack().onFailure(new HttpException(e.status, e.getMessage()), e.getMessage()));
        } catch (IOException e) {
            post(handler, HttpHandler.State.FAILURE, () -> handler.getRequestCallBack().onFailure(new HttpException(0, e.toString()), e.toString()));
        }
    }

    /**
     * On the main thread, sets the state of the event and tells the callback: a callback reads the state of the event
     * it hears, not that of a later one still queued.
     */
    private void post(HttpHandler<File> handler, HttpHandler.State state, Runnable event) {
        main.post(() -> {
            if (handler.getState() != HttpHandler.State.CANCELLED || state == HttpHandler.State.CANCELLED) {
                handler.setState(state);
            }
            if (handler.getRequestCallBack() != null) {
                event.run();
            }
        });
    }

    private static class HttpStatus extends IOException {
        final int status;

        HttpStatus(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
