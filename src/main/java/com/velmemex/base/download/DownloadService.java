/*
 * Lazily creates one MyDownloadManager and returns that same one on every later call.
 */
package com.velmemex.base.download;

import android.content.Context;

/**
 * Holds the one download manager of the app.
 */
public class DownloadService {
    private static MyDownloadManager downloadManager;

    public static synchronized MyDownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            // The application context is passed, so the shared manager never keeps the first
            // caller's Activity.
            downloadManager = new MyDownloadManager(context.getApplicationContext());
        }
        return downloadManager;
    }
}
