package com.velmemex.base.network;

/**
 * The kind of connection the device is on.
 */
public enum NetType {
    WIFI, MOBILE, NONE
}
