package com.velmemex.live.request;

/**
 * The state of a live (by its id, the section id).
 */
public class VideoStatusRequest {
    private String Token;
    private int LiveId;
    private int TrainingInstitutionId;
    private int ClassId;

    public VideoStatusRequest(String token, int liveId, int trainingInstitutionId, int classId) {
        Token = token;
        LiveId = liveId;
        TrainingInstitutionId = trainingInstitutionId;
        ClassId = classId;
    }
}
