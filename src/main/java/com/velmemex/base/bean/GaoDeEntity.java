package com.velmemex.base.bean;

/**
 * A position from the GaoDe (AMap) location service, in GCJ-02 coordinates.
 */
public class GaoDeEntity {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
