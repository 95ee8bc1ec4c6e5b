/*
 * One recommended subject, listed in SchoolInfoModel. It has an int id that reads 0 until set and
 * a name that is null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 推荐学科实体类
 */
public class SubjectInfoModel implements Serializable {

    private int SubjectId;
    private String SubjectName;

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
