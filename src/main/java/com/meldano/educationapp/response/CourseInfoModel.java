/*
 * Holds one course entry for a list: its numeric id, name, picture address and teacher name. It
 * also carries a Selected flag that callers flip through setSelected. All are plain fields with
 * getters and setters.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * A course offered to a tourist; Selected marks the ones picked.
 */
public class CourseInfoModel implements Serializable {
    /**
     * A primitive int, so an id that was never set reads as 0, not null.
     */
    private int CourseId;
    private String CourseName;
    private String ImgUrl;
    private String TeacherName;
    /**
     * False for a new instance, so a course counts as not picked until setSelected(true) is
     * called.
     */
    private boolean Selected;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
