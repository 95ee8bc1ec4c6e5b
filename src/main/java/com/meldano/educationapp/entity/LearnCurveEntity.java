/*
 * Request for an assessment course's learning curve, sending a course id and a token on top of
 * BaseRequest.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 接口:获取专业测评课程学习曲线
 */
public class LearnCurveEntity extends BaseRequest implements Serializable {

    /**
     * token
     * ClassId: 课程id
     */
    private String token;
    /**
     * Sits beside a lowercase token field, unlike the capitalized Token fields of the other
     * request classes.
     */
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
