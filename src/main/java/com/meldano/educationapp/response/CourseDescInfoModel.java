/*
 * Holds the text shown for one course and its teacher: name, description, two counts, teacher
 * name, teacher description and picture address. Each field is read and written through its own
 * getter and setter, with no checks or conversion. It is Serializable, so an instance can travel
 * whole wherever Java serialization is used. It serves as the Info payload of CourseDescResponse.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * A course description and its teacher.
 */
public class CourseDescInfoModel implements Serializable {
    private String CourseName;
    private String CourseDesc;
    /**
     * Kept as a String, like StudentAndCourseCount, so the count is kept exactly as given and
     * nothing here parses it or does arithmetic on it.
     */
    private String PeopleCount;
    private String StudentAndCourseCount;
    private String TeacherName;
    private String TeacherDesc;
    /**
     * Address of the teacher's picture, stored as given; the getter returns null if it was never
     * set.
     */
    private String TeacherHeadUrl;

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getCourseDesc() {
        return CourseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        CourseDesc = courseDesc;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        PeopleCount = peopleCount;
    }

    public String getStudentAndCourseCount() {
        return StudentAndCourseCount;
    }

    public void setStudentAndCourseCount(String studentAndCourseCount) {
        StudentAndCourseCount = studentAndCourseCount;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherDesc() {
        return TeacherDesc;
    }

    public void setTeacherDesc(String teacherDesc) {
        TeacherDesc = teacherDesc;
    }

    public String getTeacherHeadUrl() {
        return TeacherHeadUrl;
    }

    public void setTeacherHeadUrl(String teacherHeadUrl) {
        TeacherHeadUrl = teacherHeadUrl;
    }
}
