/*
 * Serializable row of three strings, Place, StartTime and Name, used as the element type of
 * CourseListInfo's list.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class CourseListBean implements Serializable {

    private String Place;
    /**
     * StartTime is stored as text, so any ordering or date arithmetic has to parse it first.
     */
    private String StartTime;
    private String Name;

    public String getPlace() {
        return Place;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
