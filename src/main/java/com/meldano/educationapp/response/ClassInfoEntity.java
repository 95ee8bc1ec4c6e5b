/*
 * One class with its course list, held as plain data. Two accessor pairs, isIsShow/setIsShow and
 * isShow/setShow, read and write the same IsShow field, so either pair sees changes made through
 * the other.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.LearnCourseInfoModel;
import java.io.Serializable;
import java.util.List;

/**
 * A class of the user with its courses; IsShow marks the one picked.
 */
public class ClassInfoEntity implements Serializable {
    private int ClassId;
    private String ClassName;
    /**
     * setShow(true) makes isIsShow() return true as well.
     */
    private boolean IsShow;
    /**
     * Null until set.
     */
    private List<LearnCourseInfoModel> CourseList;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public List<LearnCourseInfoModel> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<LearnCourseInfoModel> courseList) {
        CourseList = courseList;
    }

    public boolean isShow() {
        return IsShow;
    }

    public void setShow(boolean show) {
        IsShow = show;
    }
}
