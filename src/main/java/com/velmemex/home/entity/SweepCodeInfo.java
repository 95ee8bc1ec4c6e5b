/*
 * Holds the class and course ids read from a sign-in code and lets them travel between Android
 * components as a Parcelable. writeToParcel writes ClassId then CourseId, and CREATOR reads them
 * back in that same order, so the two must change together.
 */
package com.velmemex.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a sign-in code holds (JSON text): the class and the course.
 */
public class SweepCodeInfo implements Parcelable {
    /**
     * Both ids are 0 until set, by Java's int default.
     */
    private int ClassId;
    private int CourseId;

    public SweepCodeInfo() {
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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassId);
        dest.writeInt(CourseId);
    }

    /**
     * Parcelable needs a public static field named CREATOR. Without it, unparcelling fails.
     */
    public static final Creator<SweepCodeInfo> CREATOR = new Creator<SweepCodeInfo>() {
        @Override
        public SweepCodeInfo createFromParcel(Parcel in) {
            SweepCodeInfo info = new SweepCodeInfo();
            info.ClassId = in.readInt();
            info.CourseId = in.readInt();
            return info;
        }

        @Override
        public SweepCodeInfo[] newArray(int size) {
            return new SweepCodeInfo[size];
        }
    };
}
