package com.velmemex.home.entity;

/**
 * The sign-in details of a scanned code: whether the user is in the class and a lesson is on now, and the lesson.
 * The class and course ids are the scanned ones, set by the app.
 */
public class SweepCodeClassInfo {
    private boolean HasAttendClass;
    private boolean HasCourseInfo;
    private String ClassName;
    private String CourseName;
    private String CourseAddress;
    private String CourseTime;
    private int CourseSectionId;
    private int ClassId;
    private int CourseId;

    public boolean isHasAttendClass() {
        return HasAttendClass;
    }

    public boolean isHasCourseInfo() {
        return HasCourseInfo;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getCourseAddress() {
        return CourseAddress;
    }

    public String getCourseTime() {
        return CourseTime;
    }

    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
