/*
 * Sets up a GaoDe location client in high-accuracy mode for a single fix or for continuous fixes.
 * Each successful fix goes to the Handler passed to start, as message what 0 with a GaoDeEntity.
 * start records the handler and starts the client unless it is already running. stop clears the
 * handler before stopping and destroying the client, so any fix that arrives afterwards is
 * dropped.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmemex.base.bean.GaoDeEntity;

/**
 * Where the phone is, from the GaoDe (AMap) location client: each position found goes to the handler as message 0
 * with a GaoDeEntity, until stop releases the client.
 */
public class LocationService implements AMapLocationListener {
    private final AMapLocationClient locationClient;
    private Handler handler;

    public LocationService(Context context, Boolean onceLocation) {
        // The application context is used, so the client does not hold the caller's context.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(onceLocation);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    public void start(Handler handler) {
        this.handler = handler;
        // Calling start while the client is running only replaces the handler.
        if (!locationClient.isStarted()) {
            locationClient.startLocation();
        }
    }

    public void stop() {
        handler = null;
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix with a non-zero error code is dropped without notice, and so is one that arrives
        // while no handler is set.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && handler != null) {
            GaoDeEntity entity = new GaoDeEntity();
            entity.setLatitude(aMapLocation.getLatitude());
            entity.setLongitude(aMapLocation.getLongitude());
            handler.obtainMessage(0, entity).sendToTarget();
        }
    }
}
