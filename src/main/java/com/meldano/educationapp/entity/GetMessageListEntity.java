/*
 * Paged message-list request that inherits TrainingInstitutionId from BaseRequest and adds a
 * Token, PageNum, PageSize and an int Type.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetMessageListEntity extends BaseRequest implements Serializable {
    private String Token;
    private int PageNum;
    private int PageSize;
    /**
     * Type is an unchecked int that defaults to 0. The inherited institution id is set through
     * setTrainingInstitutionId, not through any member of this class.
     */
    private int Type;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
