/*
 * Carries course details between Android components as a Parcelable: the course id and name, the
 * teacher's head image url, name and description, and the course description. writeToParcel and
 * the Parcel constructor handle the six fields in the same order, and CREATOR is the hook Android
 * uses to rebuild the object.
 */
package com.velmemex.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoBean implements Parcelable {

    /**
     * The course id is a String here, unlike the int id that CourseUtils stores.
     */
    String CourseId;
    String CourseName;
    String TeacherHeadUrl;
    String TeacherName;
    String TeacherDesc;
    String CourseDesc;

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getTeacherHeadUrl() {
        return TeacherHeadUrl;
    }

    public void setTeacherHeadUrl(String teacherHeadUrl) {
        TeacherHeadUrl = teacherHeadUrl;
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

    public String getCourseDesc() {
        return CourseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        CourseDesc = courseDesc;
    }

    public CourseInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CourseInfoBean(Parcel). All six fields are
        // strings, so swapping two writes would silently swap those values on the reading side.
        dest.writeString(this.CourseId);
        dest.writeString(this.CourseName);
        dest.writeString(this.TeacherHeadUrl);
        dest.writeString(this.TeacherName);
        dest.writeString(this.TeacherDesc);
        dest.writeString(this.CourseDesc);
    }

    /**
     * This constructor is protected and is reached through CREATOR.createFromParcel.
     */
    protected CourseInfoBean(Parcel in) {
        this.CourseId = in.readString();
        this.CourseName = in.readString();
        this.TeacherHeadUrl = in.readString();
        this.TeacherName = in.readString();
        this.TeacherDesc = in.readString();
        this.CourseDesc = in.readString();
    }

    public static final Parcelable.Creator<CourseInfoBean> CREATOR = new Parcelable.Creator<CourseInfoBean>() {
        @Override
        public CourseInfoBean createFromParcel(Parcel source) {
            return new CourseInfoBean(source);
        }

        @Override
        public CourseInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null.
            return new CourseInfoBean[size];
        }
    };
}
