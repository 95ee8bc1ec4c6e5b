/*
 * Serializable paged request of a Token, three int selectors (ClassId, CouseType and RankType) and
 * the PageSize and PageNum pair.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetMyCourseEntity implements Serializable {
    private String Token;
    private int ClassId;
    /**
     * The field and its accessors getCouseType and setCouseType all use the CouseType spelling.
     */
    private int CouseType;
    /**
     * ClassId, CouseType and RankType are stored without range checks, and each reads back as 0
     * when never set.
     */
    private int RankType;
    private int PageSize;
    /**
     * PageSize and PageNum are likewise unchecked and 0 by default.
     */
    private int PageNum;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCouseType() {
        return CouseType;
    }

    public void setCouseType(int couseType) {
        CouseType = couseType;
    }

    public int getRankType() {
        return RankType;
    }

    public void setRankType(int rankType) {
        RankType = rankType;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

}
