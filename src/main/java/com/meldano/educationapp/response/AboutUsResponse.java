/*
 * Adds the about-us content to the common answer envelope; Info stays null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * Answer of System/GetAboutUs.
 */
public class AboutUsResponse extends BaseResponse implements Serializable {
    private AboutUsInfoModel Info;

    public AboutUsInfoModel getInfo() {
        return Info;
    }

    public void setInfo(AboutUsInfoModel info) {
        Info = info;
    }
}
