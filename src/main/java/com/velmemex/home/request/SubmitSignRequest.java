/*
 * Built empty and filled through setters before it is sent; any setter left uncalled sends 0, 0.0
 * or null.
 */
package com.velmemex.home.request;

/**
 * Signs the user in to a lesson, from where the phone is (BD-09 coordinates).
 */
public class SubmitSignRequest {
    private String Token;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    /**
     * Double degrees: latitude runs from -90 to 90 and longitude from -180 to 180.
     */
    private double Latitude;
    private double Longitude;

    public void setToken(String token) {
        Token = token;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
