package com.velmemex.course.request;

/**
 * A course's chapters with their sections' videos, handouts and last-study positions (sectionId 0: no section
 * in particular).
 */
public class CourseWareListRequest {
    private String Token;
    private int CourseId;
    private int SectionId;
    private int TrainingInstitutionId;
    private int ClassId;

    public CourseWareListRequest(String token, int courseId, int sectionId, int trainingInstitutionId, int classId) {
        Token = token;
        CourseId = courseId;
        SectionId = sectionId;
        TrainingInstitutionId = trainingInstitutionId;
        ClassId = classId;
    }
}
