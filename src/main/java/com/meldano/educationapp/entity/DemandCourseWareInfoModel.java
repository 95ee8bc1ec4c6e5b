/*
 * Serializable description of one courseware item. It bundles an id, a name, a video URL, feature
 * text, a teacher's image, name and description, an MP4Path and several boolean flags. The flags
 * come in two groups: HasPractice, IsLastStudyWareId and IsAudition, and the lowercase isPlay,
 * isDownload and hasDownload fields. No accessor derives one value from another, so each flag
 * changes only through its own setter and is false until then.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class DemandCourseWareInfoModel implements Serializable{
    private int CourseWareId;
    private String CourseWareName;
    /**
     * VideoUrl and MP4Path are separate strings, and setting one does not fill the other.
     */
    private String VideoUrl;
    private String CourseFeatures;
    /**
     * isPlay is read with isPlay() but written with setPlay(boolean).
     */
    private boolean isPlay;
    private boolean HasPractice;
    /**
     * IsLastStudyWareId holds a boolean, not an id, and is read through isIsLastStudyWareId.
     */
    private boolean IsLastStudyWareId;

    /**
     * The three teacher strings are stored as given and stay null until their setters run.
     */
    private String TeacherImg;
    private String TeacherName;
    private String TeacherDescription;
    private boolean IsAudition;
    private String MP4Path;
    /**
     * isDownload and hasDownload are separate fields: isDownload() returns the first and
     * isHasDownload() the second. Callers must pick the accessor for the flag they mean.
     */
    private boolean isDownload;
    private boolean hasDownload;

    public boolean isHasDownload() {
        return hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Writes the isDownload field that isDownload() returns, leaving hasDownload untouched.
     */
    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }
    public String getMP4Path() {
        return MP4Path;
    }

    public void setMP4Path(String MP4Path) {
        this.MP4Path = MP4Path;
    }

    public int getCourseWareId() {
        return CourseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        CourseWareId = courseWareId;
    }

    public String getCourseWareName() {
        return CourseWareName;
    }

    public void setCourseWareName(String courseWareName) {
        CourseWareName = courseWareName;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getCourseFeatures() {
        return CourseFeatures;
    }

    public void setCourseFeatures(String courseFeatures) {
        CourseFeatures = courseFeatures;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isHasPractice() {
        return HasPractice;
    }

    public void setHasPractice(boolean hasPractice) {
        HasPractice = hasPractice;
    }

    public boolean isIsLastStudyWareId() {
        return IsLastStudyWareId;
    }

    public void setIsLastStudyWareId(boolean isLastStudyWareId) {
        IsLastStudyWareId = isLastStudyWareId;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherDescription() {
        return TeacherDescription;
    }

    public void setTeacherDescription(String teacherDescription) {
        TeacherDescription = teacherDescription;
    }

    public boolean isIsAudition() {
        return IsAudition;
    }

    /**
     * Takes the value as Audition and stores it in IsAudition, which isIsAudition returns.
     */
    public void setIsAudition(boolean Audition) {
        IsAudition = Audition;
    }
}
