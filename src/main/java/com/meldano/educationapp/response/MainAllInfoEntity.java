/*
 * Holds the whole home-screen payload as plain fields with getters and setters and no other logic:
 * three counters, a rate kept as text, three lists of nested entities and a logo string.
 * MainResponse carries one instance as its Info. The lists hold ClassInfoEntity,
 * MainBannerInfoEntity and MainCourseInfoEntity items.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 首页完整的实体类
 */
public class MainAllInfoEntity implements Serializable {
    /**
     * The three int counters read 0 until set, so a real zero and a value that was never given
     * look the same.
     */
    private int NoReadMessageCount;
    private int AnswersCount;
    private int PracticeDays;
    /**
     * The rate is stored as a String rather than a number, so any arithmetic on it needs parsing
     * first; it is null until set.
     */
    private String RightRate;
    /**
     * Each list field starts null, and its setter stores the given reference without copying it,
     * so a caller must handle null apart from an empty list.
     */
    private List<ClassInfoEntity> UserClassList;
    private List<MainBannerInfoEntity> AppBannerList;
    private List<MainCourseInfoEntity> HistoryList;
    private String TrainingLogo;

    public int getNoReadMessageCount() {
        return NoReadMessageCount;
    }

    public void setNoReadMessageCount(int noReadMessageCount) {
        NoReadMessageCount = noReadMessageCount;
    }

    public int getAnswersCount() {
        return AnswersCount;
    }

    public void setAnswersCount(int answersCount) {
        AnswersCount = answersCount;
    }

    public int getPracticeDays() {
        return PracticeDays;
    }

    public void setPracticeDays(int practiceDays) {
        PracticeDays = practiceDays;
    }

    public String getRightRate() {
        return RightRate;
    }

    public void setRightRate(String rightRate) {
        RightRate = rightRate;
    }

    public List<ClassInfoEntity> getUserClassList() {
        return UserClassList;
    }

    public void setUserClassList(List<ClassInfoEntity> userClassList) {
        UserClassList = userClassList;
    }

    public List<MainBannerInfoEntity> getAppBannerList() {
        return AppBannerList;
    }

    public void setAppBannerList(List<MainBannerInfoEntity> appBannerList) {
        AppBannerList = appBannerList;
    }

    public List<MainCourseInfoEntity> getHistoryList() {
        return HistoryList;
    }

    public void setHistoryList(List<MainCourseInfoEntity> historyList) {
        HistoryList = historyList;
    }

    public String getTrainingLogo() {
        return TrainingLogo;
    }

    public void setTrainingLogo(String trainingLogo) {
        TrainingLogo = trainingLogo;
    }
}
