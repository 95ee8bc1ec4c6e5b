/*
 * Carries the data for one live lesson entry: title, time range, booking count, teacher details,
 * course and live ids, share link, notice text, several flags and a list of LiveStudent entries.
 * Every field is a plain property whose getter and setter do no checks, so any field never set
 * keeps the Java default: null for strings and the list, 0 for ints, false for booleans. Because
 * the class is Serializable and ArrayList and LiveStudent are too, an instance can be serialized
 * whole, student list included.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveVideoList implements Serializable{


    /**
     * VideoName : string
     * Time : string
     * PeopleCount : string
     * TeacherName : string
     * StudentsList : []
     * Path : string
     * LiveId : 0
     * IsPublicClass : true
     * ImgUrl : string
     * CourseId : 0
     * ShareLinkUrl:string
     */

    private String VideoName;  //直播标题
    /**
     * Start and end are kept together in one string, so this class does no date parsing or range
     * check on them.
     */
    private String Time;   //直播时间（开始～结束）
    /**
     * Stored as a String rather than a number, so any arithmetic on the count first needs parsing,
     * e.g. Integer.parseInt("12") gives 12.
     */
    private String PeopleCount;  //已预约 PeopleCount
    private String TeacherName; //老师名称
    private String Path; //课程目录
    /**
     * Stays 0 until setLiveId runs, and that default cannot be told apart from a real id of 0.
     */
    private int LiveId;  //课id
    private boolean IsPublicClass;
    private String ImgUrl;
    private int CourseId;

    private String ShareLinkUrl;//分享链接

    private String SectionTopMessage;//公告内容

    private String TeacherImg;  //教师头像

    /**
     * Plain int with no range check here; what each value means is decided by the code that reads
     * it.
     */
    private int LiveStatus;

    private int TeacherType; //教师类型

    private boolean IsUnionLive;//是否是联播课

    private boolean IsAudition;//是否可以被试听

    /**
     * Null, not an empty list, until setStudentsList runs; the getter returns this same list
     * object, so changes made through it change this entry.
     */
    private ArrayList<LiveStudent> StudentsList;

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int teacherType) {
        TeacherType = teacherType;
    }

    public String getSectionTopMessage() {
        return SectionTopMessage;
    }

    public void setSectionTopMessage(String sectionTopMessage) {
        SectionTopMessage = sectionTopMessage;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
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

    /**
     * The getter drops the Is prefix; the setter keeps it, so fastjson reads the server's IsPublicClass.
     */
    public boolean isPublicClass() {
        return IsPublicClass;
    }

    public void setIsPublicClass(boolean IsPublicClass) {
        this.IsPublicClass = IsPublicClass;
    }

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int LiveId) {
        this.LiveId = LiveId;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String PeopleCount) {
        this.PeopleCount = PeopleCount;
    }

    public ArrayList<LiveStudent> getStudentsList() {
        return StudentsList;
    }

    /**
     * Stores the given list by reference; a null argument is accepted and replaces any earlier
     * list.
     */
    public void setStudentsList(ArrayList<LiveStudent> StudentsList) {
        this.StudentsList = StudentsList;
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

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String ShareLinkUrl) {
        this.ShareLinkUrl = ShareLinkUrl;
    }

    /**
     * As with isPublicClass, the reader drops the Is prefix while setIsUnionLive keeps it, so
     * JavaBeans tools see a readable property unionLive and a writable property isUnionLive.
     */
    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setIsUnionLive(boolean IsUnionLive) {
        this.IsUnionLive = IsUnionLive;
    }

    /**
     * Same naming split: read as isAudition, written through setIsAudition, giving read property
     * audition and write property isAudition.
     */
    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean IsAudition) {
        this.IsAudition = IsAudition;
    }
}
