/*
 * Gives every caller the same DownloadManager, created on first use.
 */
package com.meldano.educationapp.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Holds the one DownloadManager of the process.
 */
public class DownloadService extends Service {
    private static DownloadManager downloadManager;

    /**
     * Synchronized so two threads asking at once cannot build two managers; the application
     * context keeps the manager from holding on to an activity.
     */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) downloadManager = new DownloadManager(context.getApplicationContext());
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; callers reach the manager through the static getter.
        return null;
    }
}
