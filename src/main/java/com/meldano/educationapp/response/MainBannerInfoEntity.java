/*
 * One home-page banner item held in MainAllInfoEntity's banner list: an image address, an address
 * to open and an int section id that reads 0 until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 首页头部轮播图实体类
 */
public class MainBannerInfoEntity implements Serializable {
    private String ImgUrl;
    private String OpenUrl;
    private int SectionId;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        OpenUrl = openUrl;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
