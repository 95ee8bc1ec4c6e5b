package com.velmemex.base.bean;

/**
 * What a screen asks to share: a link and its title.
 */
public class ShareBean {
    private final String shareUrl;
    private final String title;

    public ShareBean(String shareUrl, String title) {
        this.shareUrl = shareUrl;
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }
}
