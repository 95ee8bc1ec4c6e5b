/*
 * Plain data holder for one banner entry: two strings and an int with unchecked getters and
 * setters. HomeFragment reads the open string to decide whether a tap navigates anywhere.
 */
package com.velmemex.home.entity;

public class AppBanner {

    private String ImgUrl;
    private String OpenUrl;
    private int SectionId;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String OpenUrl) {
        this.OpenUrl = OpenUrl;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }
}
