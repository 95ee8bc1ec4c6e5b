/*
 * Paged request for a live video list, carrying its own token on top of BaseRequest.
 */
package com.meldano.educationapp.entity;

public class LiveListEntity extends BaseRequest {
    /**
     * ClassId : 课程Id
     * PageNum : 页码
     * PageSize : 页size
     * Type : 入口类型、0、首页直播、1、课程表直播列表、2、认证信息
     */
    private String ClassId;
    private int PageNum;
    private int PageSize;
    /**
     * Entry-type code. An unset Type sends 0, which the field notes list as the home-page entry.
     */
    private int Type;

    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Returns the course id as a String, while LiveRequestEntity holds the same documented course
     * id as an int; nothing here converts or checks it.
     */
    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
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
