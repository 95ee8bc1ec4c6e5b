package com.velmemex.course.request;

/**
 * Reports the progress (seconds) of a viewing record, while watching and on leaving.
 */
public class CourseExitVideoRequest {
    private String Token;
    private boolean IsFinished;
    private int Progress;
    private int KeyId;
    private int ClassId;
    private int ViewType;
    private int ViewWay;

    public CourseExitVideoRequest(String token, boolean isFinished, int progress, int keyId, int classId) {
        Token = token;
        IsFinished = isFinished;
        Progress = progress;
        KeyId = keyId;
        ClassId = classId;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public void setViewWay(int viewWay) {
        ViewWay = viewWay;
    }
}
