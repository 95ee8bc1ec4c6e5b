/*
 * Serializable row of a ranking list: a user name, a HeadImg string and an int Ranking position.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class RankingTop implements Serializable {
    private String UserName;
    private String HeadImg;
    /**
     * Ranking is a plain int that reads 0 when unset; nothing in this class orders or validates
     * it.
     */
    private int Ranking;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getRanking() {
        return Ranking;
    }

    public void setRanking(int ranking) {
        Ranking = ranking;
    }
}
