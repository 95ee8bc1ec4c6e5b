/*
 * Serializable ranking result holding a share link, video length, answer count, correct rate and
 * the caller's own ranking as Strings, plus an int RankValue and a list of RankingTop rows. Each
 * field is reached only through its getter and setter, with no checks or conversion.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 排名信息
 */

public class RankEntity implements Serializable {
    /**
     * With no serialVersionUID declared, adding or removing fields here changes the default
     * serialization id, so objects serialized before such a change fail to deserialize after it.
     */
    private String ShareLinkUrl;
    private String VideoLong;
    private String AnswersCount;
    private String CorrectRate;
    /**
     * RankValue is the only numeric field; it reads 0 when never set, while the String fields read
     * null.
     */
    private int RankValue;
    private String MyRanking;
    /**
     * Null until setRankingList is called, so readers must handle a missing list.
     */
    private List<RankingTop> RankingList;

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getVideoLong() {
        return VideoLong;
    }

    public void setVideoLong(String videoLong) {
        VideoLong = videoLong;
    }

    public String getAnswersCount() {
        return AnswersCount;
    }

    public void setAnswersCount(String answersCount) {
        AnswersCount = answersCount;
    }

    public String getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(String correctRate) {
        CorrectRate = correctRate;
    }

    public int getRankValue() {
        return RankValue;
    }

    public void setRankValue(int rankValue) {
        RankValue = rankValue;
    }

    public String getMyRanking() {
        return MyRanking;
    }

    public void setMyRanking(String myRanking) {
        MyRanking = myRanking;
    }

    public List<RankingTop> getRankingList() {
        return RankingList;
    }

    public void setRankingList(List<RankingTop> rankingList) {
        RankingList = rankingList;
    }
}
