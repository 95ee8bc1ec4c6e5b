/*
 * One live course entry in a LiveCourseListModel page: ids, names, a time text, an image URL, a
 * hot-course flag and a people count. Every field is a plain value with a getter and a setter and
 * no checks.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class LiveCourseInfoModel implements Serializable {
    /// <summary>
    /// Int	课程ID
    /// </summary>
    private int CourseId;
    /// <summary>
    /// String	课程名称
    /// </summary>
    private String CourseName;
    /// <summary>
    /// String	直播时间
    /// </summary>
    private String TimeLimit;
    /// <summary>
    /// String	讲师姓名
    /// </summary>
    private String TeacherName;
    /// <summary>
    /// String	课程图片
    /// </summary>
    private String ImgUrl;
    /// <summary>
    /// Bollen	热门推荐
    /// </summary>
    private boolean IsHotCourse;
    /// <summary>
    /// Int	学习人数
    /// </summary>
    private int PeopleCount;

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

    /**
     * TimeLimit is returned as stored text; nothing here parses or validates it as a time.
     */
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

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    /**
     * Named isIsHotCourse because the is-prefix is added to the whole field name; bean tools would
     * derive the property isHotCourse from it.
     */
    public boolean isIsHotCourse() {
        return IsHotCourse;
    }

    public void setIsHotCourse(boolean hotCourse) {
        IsHotCourse = hotCourse;
    }

    public int getPeopleCount() {
        return PeopleCount;
    }

    /**
     * No range check, so a negative count is stored as given.
     */
    public void setPeopleCount(int peopleCount) {
        PeopleCount = peopleCount;
    }
}
