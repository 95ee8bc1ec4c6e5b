/*
 * An icon entry with a type code, a display name and an image location.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class IconInfoModel implements Serializable {
    /**
     * IconType : 1
     * IconName : 隧道施工管理人员类别培训
     * IconUrl : UploadFiles/2019/07-02/15-52-05-990775481.png
     */

    private int IconType;
    private String IconName;
    /**
     * The sample value is a relative path under UploadFiles with no scheme or host, so it needs a
     * base address before it can be loaded.
     */
    private String IconUrl;

    public int getIconType() {
        return IconType;
    }

    public void setIconType(int iconType) {
        IconType = iconType;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }
}
