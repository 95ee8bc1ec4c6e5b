/*
 * Holds one location result as plain fields: the coordinates plus the address parts AMap reports
 * for that point. It does no work of its own; each getter and setter reads or writes its field
 * with no check. Serializable lets it be put into an Intent or a Bundle.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * A location fix from AMap.
 */
public class GaoEntity implements Serializable {
    /**
     * Longitude and latitude are in degrees, as doubles that default to 0 until set.
     */
    private double Longitude;
    private double Latitude;
    private String Province;
    private String City;
    /**
     * The city's code, kept next to the district's AdCode as text.
     */
    private String CityCode;
    private String District;
    private String AdCode;
    private String Address;
    /**
     * Name of the point of interest nearest the fix.
     */
    private String PoiName;
    private String Road;
    private String Street;
    /**
     * The house number, kept as text.
     */
    private String StreetNum;

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getAdCode() {
        return AdCode;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPoiName() {
        return PoiName;
    }

    public void setPoiName(String poiName) {
        PoiName = poiName;
    }

    public String getRoad() {
        return Road;
    }

    public void setRoad(String road) {
        Road = road;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getStreetNum() {
        return StreetNum;
    }

    public void setStreetNum(String streetNum) {
        StreetNum = streetNum;
    }
}
