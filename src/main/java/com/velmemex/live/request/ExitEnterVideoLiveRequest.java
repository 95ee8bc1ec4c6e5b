/*
 * Body shared by the live enter and exit reports, filled through setters. Fields whose setter is
 * never called stay 0, or null for the strings.
 */
package com.velmemex.live.request;

import com.velmemex.base.utils.UserInfoUtils;

/**
 * Entering or leaving a live: ExitType 1 while still watching, 2 on leaving.
 */
public class ExitEnterVideoLiveRequest {
    private String Token;
    private int VideoId;
    private int ExitType;
    private int TrainingInstitutionId;
    private int ClassId;
    private String Device;

    public void setToken(String token) {
        Token = token;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public void setExitType(int exitType) {
        ExitType = exitType;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    /** This device. */
    public void setDevice() {
        // Takes the device string from UserInfoUtils rather than from the caller; until this runs,
        // Device stays null.
        Device = UserInfoUtils.getDeviceInfo();
    }
}
