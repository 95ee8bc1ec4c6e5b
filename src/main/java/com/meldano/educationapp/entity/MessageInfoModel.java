/*
 * Bundles a LiveInfoModel with a message title, content text and three boolean flags. Every field
 * is a plain property, so the flags start false and the object fields null until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class MessageInfoModel implements Serializable{
    /**
     * Held by reference; the getter returns the same LiveInfoModel that was set, so changes to it
     * show through this message.
     */
    private LiveInfoModel LiveInfo;

    private String Title;  //标题

    private String Content;//内容

    private boolean CanShowConfirmBtn;//是否显示按钮

    /**
     * Defaults to false, so a message never confirmed reads the same as one with an explicit
     * false.
     */
    private boolean Confirmed;//是否确定返回参加直播

    private boolean HasLiveType;//判断直播返回是否因为测试网络没通过（wify或3g）返回

    public LiveInfoModel getLiveInfo() {
        return LiveInfo;
    }

    public void setLiveInfo(LiveInfoModel liveInfo) {
        LiveInfo = liveInfo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isCanShowConfirmBtn() {
        return CanShowConfirmBtn;
    }

    public void setCanShowConfirmBtn(boolean canShowConfirmBtn) {
        CanShowConfirmBtn = canShowConfirmBtn;
    }

    public boolean isConfirmed() {
        return Confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        Confirmed = confirmed;
    }

    public boolean isHasLiveType() {
        return HasLiveType;
    }

    public void setHasLiveType(boolean hasLiveType) {
        HasLiveType = hasLiveType;
    }
}
