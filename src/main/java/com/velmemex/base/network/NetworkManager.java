/*
 * Singleton that tracks the connection kind and notifies observers when it changes. init records
 * the kind and registers a receiver for connectivity broadcasts. On each broadcast the kind is
 * recomputed, and only if it differs from the last one does changed invoke every public method of
 * each observer annotated @Network with a matching netType. Observers are held weakly, so one with
 * no other references stops being notified without unregistering.
 */
package com.velmemex.base.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.velmemex.base.utils.Internet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches the connection and, when it changes, calls the observers' methods marked @Network for the new kind.
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    private final Map<Object, Boolean> observers = new WeakHashMap<>();
    private Application application;
    private NetType current;

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        // A second init is ignored, so only one receiver is ever registered.
        if (application != null) {
            return;
        }
        application = app;
        current = type(app);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetType type = type(context);
                // Example: WIFI followed by WIFI calls nothing, while WIFI followed by NONE calls
                // only the methods marked NONE.
                if (type != current) {
                    current = type;
                    changed(type);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerObserver(Object observer) {
        observers.put(observer, true);
    }

    public void unregisterObserver(Object observer) {
        observers.remove(observer);
    }

    private void changed(NetType type) {
        // A copy of the keys is iterated, so an observer that registers or unregisters inside its
        // callback does not break the loop.
        for (Object observer : new ArrayList<>(observers.keySet())) {
            // getMethods returns public methods only, inherited ones included, so private
            // annotated methods are never called.
            for (Method m : observer.getClass().getMethods()) {
                Network network = m.getAnnotation(Network.class);
                if (network != null && network.netType() == type) {
                    try {
                        // An exception thrown inside the observer's method is rethrown wrapped in
                        // IllegalStateException.
                        m.invoke(observer, type);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static NetType type(Context context) {
        Internet net = Internet.getInstance();
        // Wi-Fi is checked first, so a device that reports both counts as WIFI.
        return net.isWIFI(context) ? NetType.WIFI : net.isMobile(context) ? NetType.MOBILE : NetType.NONE;
    }
}
