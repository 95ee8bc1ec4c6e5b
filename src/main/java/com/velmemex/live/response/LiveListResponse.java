package com.velmemex.live.response;

import com.velmemex.live.entity.LiveVideoEntity;

import java.util.ArrayList;

/**
 * A page of lives, and which list it is (IsLive: the live list, else the replay list).
 */
public class LiveListResponse {
    private ArrayList<LiveVideoEntity> VideoList;
    private boolean IsLive;
    private boolean HasNextPage;

    public ArrayList<LiveVideoEntity> getVideoList() {
        return VideoList;
    }

    public boolean isLive() {
        return IsLive;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }
}
