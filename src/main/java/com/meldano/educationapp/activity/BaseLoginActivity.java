/*
 * Reacts to the live SDK forcing the user offline. onCreate builds a status listener, registers it
 * with ILiveLoginManager and records it in a static field shared by all instances. Error 8050
 * shows a toast, clears the cached user info and broadcasts bd_sxb_exit; 8051 shows the message
 * and broadcasts the same action. onDestroy unregisters the listener only if it is still the
 * active one.
 */
package com.meldano.educationapp.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.meldano.educationapp.entity.MySelfInfo;

public class BaseLoginActivity extends BaseYActivity {
    private static final String TAG = "BaseActivity";

    protected BroadcastReceiver recv;

    /**
     * Holds the listener of whichever instance registered last, so onDestroy can tell whether a
     * newer activity has registered since this one.
     */
    private static ILiveLoginManager.TILVBStatusListener sActiveStatusListener;

    private ILiveLoginManager.TILVBStatusListener statusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusListener = new ILiveLoginManager.TILVBStatusListener() {
            @Override
            public void onForceOffline(int error, String message) {
                // Any other error code is ignored.
                switch (error) {
                    case 8050:
                        Toast.makeText(BaseLoginActivity.this, "您的帐号已在其它地方登陆", Toast.LENGTH_SHORT).show();
                        MySelfInfo.getInstance().clearCache(getBaseContext());
                        getBaseContext().sendBroadcast(new Intent("bd_sxb_exit"));
                        break;

                    case 8051:
                        Toast.makeText(getBaseContext(), "onUserSigExpired|" + message, Toast.LENGTH_SHORT).show();
                        getBaseContext().sendBroadcast(new Intent("bd_sxb_exit"));
                        break;
                }
            }
        };
        sActiveStatusListener = statusListener;
        ILiveLoginManager.getInstance().setUserStatusListener(statusListener);
    }

    @Override
    protected void onDestroy() {
        // If a later activity has already registered its own listener, clearing the manager here
        // would leave that live screen with none. In that case only this instance's reference is
        // dropped.
        if (sActiveStatusListener == statusListener) {
            sActiveStatusListener = null;
            ILiveLoginManager.getInstance().setUserStatusListener(null);
        }
        statusListener = null;
        super.onDestroy();
    }
}
