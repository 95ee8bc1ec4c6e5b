package com.velmemex.home.entity;

/**
 * One home menu icon; Type picks the screen it opens (CommonEnum.HomeMenuTypeEnum).
 */
public class HomeMenuIcons {
    private int Type;
    private String IconName;
    private String PicUrl;

    public int getType() {
        return Type;
    }

    public String getIconName() {
        return IconName;
    }

    public String getPicUrl() {
        return PicUrl;
    }
}
