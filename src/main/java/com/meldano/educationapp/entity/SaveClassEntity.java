/*
 * Serializable bundle of one LearnCourseInfoModel list and three ClassInfoEntity lists named all,
 * shown and unshown. Each setter keeps the passed list reference and each getter returns it, so
 * changes made through either side are visible to the other.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.ClassInfoEntity;

import java.io.Serializable;
import java.util.List;

public class SaveClassEntity implements Serializable {
    private List<LearnCourseInfoModel> CourseList;
    /**
     * No code here keeps unShowClassList and showClassList consistent with AllClassList; callers
     * fill each list on its own.
     */
    private List<ClassInfoEntity> unShowClassList;
    private List<ClassInfoEntity> AllClassList;
    private List<ClassInfoEntity> showClassList;

    public List<LearnCourseInfoModel> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<LearnCourseInfoModel> courseList) {
        CourseList = courseList;
    }

    public List<ClassInfoEntity> getUnShowClassList() {
        return unShowClassList;
    }

    public void setUnShowClassList(List<ClassInfoEntity> unShowClassList) {
        this.unShowClassList = unShowClassList;
    }

    public List<ClassInfoEntity> getAllClassList() {
        return AllClassList;
    }

    public void setAllClassList(List<ClassInfoEntity> allClassList) {
        AllClassList = allClassList;
    }

    public List<ClassInfoEntity> getShowClassList() {
        return showClassList;
    }

    public void setShowClassList(List<ClassInfoEntity> showClassList) {
        this.showClassList = showClassList;
    }
}
