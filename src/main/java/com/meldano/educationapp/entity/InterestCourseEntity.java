/*
 * One course offered to a tourist by interest: display fields from the server plus a selection
 * flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取游客职业可选课程 接口 返回值
 */
public class InterestCourseEntity implements Serializable {
    private int CourseId;//课程编号

    private String CourseName; //课程名称

    private String ImgUrl;//课程图片

    private String TimeLimit;//有效期

    private String TeacherName;

    /**
     * Total number of wares in the course; LearnedWareCount counts those already studied, such as
     * 3 of 10. Nothing here keeps the learned count at or below the total.
     */
    private int AllWaresCount;

    private int LearnedWareCount;

    /**
     * Defaults to false. Its getter is isSelected() and its setter setSelected(), so JavaBean
     * introspection names the property "selected" rather than the field name.
     */
    private boolean isSelected;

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

    public String getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        TimeLimit = timeLimit;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getAllWaresCount() {
        return AllWaresCount;
    }

    public void setAllWaresCount(int allWaresCount) {
        AllWaresCount = allWaresCount;
    }

    public int getLearnedWareCount() {
        return LearnedWareCount;
    }

    public void setLearnedWareCount(int learnedWareCount) {
        LearnedWareCount = learnedWareCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
