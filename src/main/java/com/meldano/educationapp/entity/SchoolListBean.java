/*
 * Serializable list row for one school: an int id, a name and image string, StudentNum and
 * Distance kept as Strings, an IsCommend flag and a list of IndustryListBean entries.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class SchoolListBean implements Serializable {

    private int SchoolId;
    private String SchoolName;
    private String SchoolImgUrl;
    /**
     * StudentNum and Distance are Strings, so any numeric sorting or arithmetic on them needs
     * parsing first.
     */
    private String StudentNum;
    private boolean IsCommend;
    private String Distance;
    /**
     * Null until setIndustryList is called; the setter stores the list reference without copying
     * it.
     */
    private List<IndustryListBean> IndustryList;

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolImgUrl() {
        return SchoolImgUrl;
    }

    public void setSchoolImgUrl(String schoolImgUrl) {
        SchoolImgUrl = schoolImgUrl;
    }

    public String getStudentNum() {
        return StudentNum;
    }

    public void setStudentNum(String studentNum) {
        StudentNum = studentNum;
    }

    /**
     * The getter name is the is prefix plus the field name, so JavaBeans introspection sees this
     * property as isCommend.
     */
    public boolean isIsCommend() {
        return IsCommend;
    }

    public void setIsCommend(boolean isCommend) {
        IsCommend = isCommend;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public List<IndustryListBean> getIndustryList() {
        return IndustryList;
    }

    public void setIndustryList(List<IndustryListBean> industryList) {
        IndustryList = industryList;
    }
}
