/*
 * Serializable request of a token string and four ints, Type, CourseId, VideoId and
 * TrainingInstitutionId, each with its own getter and setter.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class EnOrExVideoLive implements Serializable {
    /**
     * token is the one lowercase field here, unlike the capitalised Token fields of the other
     * classes in these files.
     */
    private String token;
    private int Type;
    private int CourseId;
    private int VideoId;
    /**
     * TrainingInstitutionId is declared directly, because this class does not extend BaseRequest.
     */
    private int TrainingInstitutionId;



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
