/*
 * Serializable holder of a Token, an int VideoId and an IsReserve flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubscribeEntity  implements Serializable {
    private String Token;
    private int VideoId;
    /**
     * IsReserve defaults to false; its getter isIsReserve is the is prefix followed by the field
     * name.
     */
    private boolean IsReserve;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public boolean isIsReserve() {
        return IsReserve;
    }

    public void setIsReserve(boolean isReserve) {
        IsReserve = isReserve;
    }
}
