/*
 * Holds a course's ware list together with a teacher name, a course image address and a last-study
 * flag, with only getters and setters. WareResponse carries it as Info.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 视频下载信息实体类
 */
public class WareListModel implements Serializable {
    private List<CourseWareInfoModel> WareList;
    private String TeacherName;
    private String CourseImgUrl;
    /**
     * HasLastStudy defaults to false. WareList is null until set, and its setter keeps the given
     * list without copying it.
     */
    private boolean HasLastStudy;

    public List<CourseWareInfoModel> getWareList() {
        return WareList;
    }

    public void setWareList(List<CourseWareInfoModel> wareList) {
        this.WareList = wareList;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        CourseImgUrl = courseImgUrl;
    }

    public boolean isHasLastStudy() {
        return HasLastStudy;
    }

    public void setHasLastStudy(boolean hasLastStudy) {
        HasLastStudy = hasLastStudy;
    }
}
