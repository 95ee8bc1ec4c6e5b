package com.velmemex.home.response;

/**
 * The section the user studied last: where it is (ids as strings), its names, cover, and how far the user got.
 */
public class RecentStudyResponse {
    private String CourseId;
    private String ChapterId;
    private String SectionId;
    private String CourseName;
    private String SectionName;
    private String Path;
    private int Progress;
    private String RecordTime;
    private String TotalTime;

    public String getCourseId() {
        return CourseId;
    }

    public String getChapterId() {
        return ChapterId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getSectionName() {
        return SectionName;
    }

    public String getPath() {
        return Path;
    }

    public int getProgress() {
        return Progress;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public String getTotalTime() {
        return TotalTime;
    }
}
