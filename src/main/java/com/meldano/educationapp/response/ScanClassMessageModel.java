/*
 * Plain record for the result of a scan: class and course names, course time and place, a section
 * id kept as text, and two flags. It has only getters and setters.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 扫描确认、签到以及导学信息的确认的实体类
 */
public class ScanClassMessageModel implements Serializable {
    private String ClassName;//班级名字
    /**
     * Defaults to false, so a value that was never set reads as not yet linked.
     */
    private boolean HasAttendClass;//题库注册码和班级二维码是否关联过
    private String CourseName;//课程名字
    private String CourseTime;//课程时间
    private String CourseAddress;//课程地址
    /**
     * This flag sits beside the three course text fields, which are null until set; the flag
     * itself reads false by default.
     */
    private boolean HasCourseInfo;//是否有课程信息
    /**
     * The section id is a String here, while MainBannerInfoEntity keeps its section id as an int,
     * so comparing the two needs a conversion.
     */
    private String CourseSectionId;//章ID

    public boolean isHasAttendClass() {
        return HasAttendClass;
    }

    public void setHasAttendClass(boolean hasAttendClass) {
        HasAttendClass = hasAttendClass;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getCourseTime() {
        return CourseTime;
    }

    public void setCourseTime(String courseTime) {
        CourseTime = courseTime;
    }

    public String getCourseAddress() {
        return CourseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        CourseAddress = courseAddress;
    }

    public boolean isHasCourseInfo() {
        return HasCourseInfo;
    }

    public void setHasCourseInfo(boolean hasCourseInfo) {
        HasCourseInfo = hasCourseInfo;
    }

    public String getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(String courseSectionId) {
        CourseSectionId = courseSectionId;
    }
}
