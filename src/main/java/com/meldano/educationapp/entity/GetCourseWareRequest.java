/*
 * Serializable request of a Token plus three int keys, CourseId, SectionId and InstitutionId, each
 * set on its own.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetCourseWareRequest implements Serializable {
    private String Token;
    private int CourseId;
    /**
     * SectionId and InstitutionId default to 0, so a request built with only Token and CourseId
     * reads them back as 0.
     */
    private int SectionId;
    /**
     * InstitutionId is declared here rather than inherited from BaseRequest.
     */
    private int InstitutionId;

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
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
}
