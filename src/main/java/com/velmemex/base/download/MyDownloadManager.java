package com.velmemex.base.download;

import android.content.Context;

/**
 * The video downloads of the logged-in user. The download tasks themselves come with the downloads screens, which
 * are not yet part of the build; until then a user has no download task to drop.
 */
public class MyDownloadManager {
    private final Context context;

    MyDownloadManager(Context context) {
        this.context = context;
    }

    /** Drops the previous login's download tasks, so a new login starts with its own list. */
    public void resetDownloadList() {
    }
}
