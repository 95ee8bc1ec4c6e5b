/*
 * Plain course record shown on the home page and used for MainAllInfoEntity's history list, with
 * no logic beyond getters and setters. Its private fields are declared in three groups spread
 * between the accessors, so all three groups must be checked when a field is added or renamed.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 首页显示的课程信息实体类（课程页面除外）
 */
public class MainCourseInfoEntity implements Serializable {
    private String TimeLimit;
    private int CourseId;
    //积分排行、周认证页面的特使字段
    private int LearnTotalTime;
    /**
     * Sits beside LearnTotalTime. The shown code gives no unit for either time, and both read 0
     * until set.
     */
    private int HasLearnTime;

    public int getLearnTotalTime() {
        return LearnTotalTime;
    }

    public void setLearnTotalTime(int learnTotalTime) {
        LearnTotalTime = learnTotalTime;
    }

    public int getHasLearnTime() {
        return HasLearnTime;
    }

    public void setHasLearnTime(int hasLearnTime) {
        HasLearnTime = hasLearnTime;
    }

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

    public String getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        TimeLimit = timeLimit;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    /**
     * These fields are declared after the accessors that use them; Java fields are visible across
     * the whole class, so this order has no effect.
     */
    private String CourseName;
    private String Path;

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

    public String getLearnPeopleCount() {
        return LearnPeopleCount;
    }

    public void setLearnPeopleCount(String learnPeopleCount) {
        LearnPeopleCount = learnPeopleCount;
    }

    private String TeacherName;
    /**
     * The two ware counts are plain ints, for example 3 learned out of 10 in all. Any ratio built
     * from them must handle an AllWaresCount of 0, which is the default.
     */
    private int AllWaresCount;
    private int LearnedWareCount;
    /**
     * Unlike the other counts, this one is a String and is null until set.
     */
    private String LearnPeopleCount;
}
