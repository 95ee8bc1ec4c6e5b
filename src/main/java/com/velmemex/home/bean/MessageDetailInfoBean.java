package com.velmemex.home.bean;

/**
 * One message in full: a message to confirm shows a confirm button, a live-class message carries its live.
 */
public class MessageDetailInfoBean {
    private String Title;
    private String Content;
    private boolean CanShowConfirmBtn;
    private boolean IsConfirmed;
    private boolean HasLiveType;
    private MessageLiveInfoBean LiveInfo;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public boolean isCanShowConfirmBtn() {
        return CanShowConfirmBtn;
    }

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public boolean isHasLiveType() {
        return HasLiveType;
    }

    public MessageLiveInfoBean getLiveInfo() {
        return LiveInfo;
    }
}
