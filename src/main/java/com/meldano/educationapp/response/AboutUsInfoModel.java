package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * Answer of System/GetAboutUs (the screen shows its own text).
 */
public class AboutUsInfoModel implements Serializable {
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
