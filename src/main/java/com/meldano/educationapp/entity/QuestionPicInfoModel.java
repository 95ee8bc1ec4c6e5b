/*
 * Serializable holder for a single picture URL string, exposed only through one getter and setter
 * pair.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class QuestionPicInfoModel  implements Serializable {
    private String PicUrl;

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }
}
