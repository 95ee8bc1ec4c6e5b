/*
 * Serializable description of one training institution: an int id, Name and EnglishName, an
 * OriginalImg string, course and study counts kept as Strings, and a CanDownloadVideo flag. Every
 * field is set and read directly through its own getter and setter.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class TrainingInstitutionModel implements Serializable {
    private String Name;
    private String EnglishName;
    private String OriginalImg;
    /**
     * CourseCountStr and StudyCountStr are Strings, so they can be shown as they are but must be
     * parsed before any arithmetic.
     */
    private String CourseCountStr;
    private String StudyCountStr;
    /**
     * Defaults to false, so an instance whose flag was never set reads false.
     */
    private boolean CanDownloadVideo;
    /**
     * TrainingInstitutionId is an int that reads 0 until setTrainingInstitutionId runs.
     */
    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getOriginalImg() {
        return OriginalImg;
    }

    public void setOriginalImg(String originalImg) {
        OriginalImg = originalImg;
    }

    public String getCourseCountStr() {
        return CourseCountStr;
    }

    public void setCourseCountStr(String courseCountStr) {
        CourseCountStr = courseCountStr;
    }

    public String getStudyCountStr() {
        return StudyCountStr;
    }

    public void setStudyCountStr(String studyCountStr) {
        StudyCountStr = studyCountStr;
    }

    public boolean isCanDownloadVideo() {
        return CanDownloadVideo;
    }

    public void setCanDownloadVideo(boolean canDownloadVideo) {
        CanDownloadVideo = canDownloadVideo;
    }
}
