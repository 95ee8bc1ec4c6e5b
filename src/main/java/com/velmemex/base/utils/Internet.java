/*
 * Tells whether the device has a connected network and whether that network is Wi-Fi or mobile. It
 * reads the active network from the system ConnectivityManager. The single shared instance holds
 * no state, so every call reads the current network afresh.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What network the device is on.
 */
public class Internet {
    private static final Internet INSTANCE = new Internet();

    public static Internet getInstance() {
        return INSTANCE;
    }

    public boolean isConnectingToInternet(Context context) {
        NetworkInfo info = activeNetwork(context);
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    public boolean isWIFI(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which each check above treats as not connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
