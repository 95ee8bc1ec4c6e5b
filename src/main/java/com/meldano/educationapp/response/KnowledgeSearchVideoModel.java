/*
 * One video hit from a knowledge search: a SectionId plus image path, video name and teacher name
 * strings, used in the video lists of KnowledgeSearchThreeResponse and KnowledgeSerachTwoResponse.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class KnowledgeSearchVideoModel implements Serializable {
    /**
     * Shares its name and int type with the SectionId of KnowledgeSearchHandoutsModel.
     */
    private int SectionId;
    private String CourseImgPath;
    private String VideoName;
    private String TeacherName;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getCourseImgPath() {
        return CourseImgPath;
    }

    public void setCourseImgPath(String courseImgPath) {
        CourseImgPath = courseImgPath;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }
}
