package com.velmemex.base.response;

/**
 * The institution's logo and the text written over its videos.
 */
public class LogoAndWaterMarkResponse {
    private String TrainingLogo;
    private String VideoWaterMarking;

    public String getTrainingLogo() {
        return TrainingLogo;
    }

    public String getVideoWaterMarking() {
        return VideoWaterMarking;
    }
}
