package com.velmemex.course.request;

/**
 * Starts a viewing record of a section; the answer is the record's key id.
 */
public class CourseEnterVideoRequest {
    private String Token;
    private int SectionId;
    private int Type;
    private int ClassId;
    private int ViewType;
    private int ViewWay;

    public CourseEnterVideoRequest(String token, int sectionId, int type, int classId) {
        Token = token;
        SectionId = sectionId;
        Type = type;
        ClassId = classId;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public void setViewWay(int viewWay) {
        ViewWay = viewWay;
    }
}
