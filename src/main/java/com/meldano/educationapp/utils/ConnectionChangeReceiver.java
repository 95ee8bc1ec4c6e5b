/*
 * A broadcast receiver that, on any broadcast, only writes two info lines to the log and does
 * nothing else.
 */
package com.meldano.educationapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    private static final String TAG = ConnectionChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "ConnectionChangeReceiver: ");

        Log.i(TAG, "ConnectionChangeReceiver: blow 23");
    }
}
