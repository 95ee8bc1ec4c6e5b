/*
 * Describes one video entry: course, chapter, section and live ids, course, video and teacher
 * names, a time string, a media path, image and share links, a top message, three flags and a
 * status code. Every member is a plain field with an unchecked getter and setter, and Serializable
 * lets an instance be passed whole in an Intent or Bundle.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the stream id is derived from the class shape, so adding,
 * removing or renaming members makes previously serialized instances unreadable.
 */
public class LiveVideoEntity implements Serializable {

    /**
     * No constructor sets values, so ints start at 0, booleans false and strings null until a
     * setter runs.
     */
    private int ChapterId;
    private int CourseId;
    private int SectionId;
    private int LiveId;
    private String CourseName;
    private String ImgUrl;
    private String VideoName;
    private String TeacherName;
    private String Time;
    private String Path;
    private boolean IsPublicClass;
    private String ShareLinkUrl;
    private String TeacherImg;
    private int TeacherType;
    private String SectionTopMessage;
    private boolean IsUnionLive;
    private boolean IsAudition;
    /**
     * Stored as a raw int with no range check; the setter accepts any value.
     */
    private int LiveStatus;

    public int getChapterId() {
        return ChapterId;
    }

    public void setChapterId(int ChapterId) {
        this.ChapterId = ChapterId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public int getLiveId() {
        return LiveId;
    }

    /**
     * The lower-case parameter name lets the plain assignment reach the field without this.
     */
    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public boolean isPublicClass() {
        return IsPublicClass;
    }

    /**
     * setPublicClass, setUnionLive and setAudition match the is getters under JavaBeans naming, so
     * each pair forms one read-write property, unlike the setIs setters in LiveCourseModel and
     * LiveStatusEntity.
     */
    public void setPublicClass(boolean PublicClass) {
        IsPublicClass = PublicClass;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String ShareLinkUrl) {
        this.ShareLinkUrl = ShareLinkUrl;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String TeacherImg) {
        this.TeacherImg = TeacherImg;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int TeacherType) {
        this.TeacherType = TeacherType;
    }

    public String getSectionTopMessage() {
        return SectionTopMessage;
    }

    public void setSectionTopMessage(String SectionTopMessage) {
        this.SectionTopMessage = SectionTopMessage;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setUnionLive(boolean unionLive) {
        IsUnionLive = unionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setAudition(boolean audition) {
        IsAudition = audition;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }
}
