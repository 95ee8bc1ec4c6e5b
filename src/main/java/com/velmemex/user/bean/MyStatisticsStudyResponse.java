package com.velmemex.user.bean;

/**
 * The user's study figures in a class: learned time, questions answered and the share answered right.
 */
public class MyStatisticsStudyResponse {
    private String StudentName;
    private String StudentHeadImg;
    private String VideoLong;
    private String AnswersCount;
    private String CorrectRate;

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentHeadImg() {
        return StudentHeadImg;
    }

    public String getVideoLong() {
        return VideoLong;
    }

    public String getAnswersCount() {
        return AnswersCount;
    }

    public String getCorrectRate() {
        return CorrectRate;
    }
}
