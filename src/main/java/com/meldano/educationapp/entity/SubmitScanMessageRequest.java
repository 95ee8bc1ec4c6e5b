/*
 * Serializable holder of a Token, CourseId and SectionId as Strings, and a longitude and latitude
 * as doubles.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitScanMessageRequest implements Serializable {

    private String Token;
    /**
     * CourseId and SectionId are Strings here, unlike the int ids in SectionIdModel and similar
     * holders.
     */
    private String CourseId;
    private String SectionId;
    /**
     * Both coordinates default to 0.0, so an unset location cannot be told apart from the point at
     * 0.0, 0.0.
     */
    private double Longitude;
    private double latitude;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String CourseId) {
        this.CourseId = CourseId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String SectionId) {
        this.SectionId = SectionId;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double Latitude) {
        this.latitude = Latitude;
    }
}
