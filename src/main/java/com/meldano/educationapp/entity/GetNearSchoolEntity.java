/*
 * Serializable paged request of Longitude and Latitude strings plus PageSize and PageNum ints.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetNearSchoolEntity implements Serializable{
    /**
     * The coordinates are kept as text, and this class neither parses them nor checks their
     * ranges.
     */
    private String Longitude;
    private String Latitude;
    /**
     * PageSize and PageNum default to 0 until set.
     */
    private int PageSize;
    private int PageNum;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }


    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }
}
