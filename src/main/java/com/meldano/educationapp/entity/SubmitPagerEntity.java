/*
 * Serializable holder of a Token, int CourseId, Type, InstitutionId and KeyId, and a PaperJson
 * string. The class neither builds nor parses PaperJson; it only stores whatever String the caller
 * passes in.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitPagerEntity implements Serializable {
    private String Token;
    private int CourseId;
    private int Type;
    private int InstitutionId;
    private int KeyId;
    /**
     * Kept as an opaque String, so any JSON structure must already be serialized before
     * setPaperJson and must be parsed again by whoever reads it.
     */
    private String PaperJson;

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public String getPaperJson() {
        return PaperJson;
    }

    public void setPaperJson(String paperJson) {
        PaperJson = paperJson;
    }
}
