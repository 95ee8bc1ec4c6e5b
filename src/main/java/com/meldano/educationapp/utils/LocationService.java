/*
 * Wraps an AMap location client and forwards each successful fix to a caller-supplied Handler as a
 * GaoEntity. The constructor fixes the request options: address lookup, high-accuracy mode without
 * GPS priority, a 1000 ms interval and an optional single fix. start(Handler) stores the target
 * and starts the client, and stop() halts the client and drops the target. Results arrive through
 * onLocationChanged, which copies address and coordinate fields into a new GaoEntity and posts it.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldano.educationapp.entity.GaoEntity;

public class LocationService implements AMapLocationListener {
    public static final int DATA = 110;
    public static final int city = 111;
    private String TAG = "Location";
    private Handler handler;
    private AMapLocationClient locationClient = null;//定位发起端
    private AMapLocationClientOption locationOption = null;//定位参数

    /**
     * 初始化定位客户端及定位参数
     */
    public LocationService(Context context, Boolean onceLocation) {
        // 初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        // 初始化定位参数
        locationOption = new AMapLocationClientOption();
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        locationOption.setInterval(Long.valueOf("1000"));//设置定位间隔
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        locationOption.setOnceLocation(onceLocation);
    }

    /**
     * The handler is stored before starting so the very first fix already has a target; calling
     * this while running only swaps the handler.
     */
    public void start(Handler handler) {
        this.handler = handler;
        start();
    }

    // 开始定位
    private void start() {
        if (!locationClient.isStarted()) {
            locationClient.startLocation();
        }
    }

    public boolean isStarted() {
        return locationClient.isStarted();
    }

    // 停止定位
    public void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        // Clearing the handler makes any fix delivered after stop() be dropped by the null check
        // in onLocationChanged.
        handler = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that are null, carry a nonzero error code, or arrive with no handler set are
        // ignored without notice.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && handler != null) {
            Message msg = handler.obtainMessage();
            GaoEntity gaoEntity = new GaoEntity();
            gaoEntity.setAddress(aMapLocation.getAddress());
            gaoEntity.setCity(aMapLocation.getCity());//城市信息
            gaoEntity.setCityCode(aMapLocation.getCityCode());
            gaoEntity.setDistrict(aMapLocation.getDistrict());
            gaoEntity.setLongitude(aMapLocation.getLongitude());
            gaoEntity.setLatitude(aMapLocation.getLatitude());
            gaoEntity.setProvince(aMapLocation.getProvince());
            gaoEntity.setStreet(aMapLocation.getStreet());
            gaoEntity.setAdCode(aMapLocation.getAdCode());
            gaoEntity.setStreetNum(aMapLocation.getStreetNum());
            gaoEntity.setRoad(aMapLocation.getRoad());
            gaoEntity.setPoiName(aMapLocation.getPoiName());
            msg.obj = gaoEntity;
            // Receivers must match what == 2 and cast obj to GaoEntity.
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }
}
