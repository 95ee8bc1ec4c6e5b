/*
 * One page of live videos plus whether more pages follow; LiveResponse wraps it as Info.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveInfo implements Serializable {
    private ArrayList<LiveVideoList> VideoList;
    /**
     * A Boolean object, so it is null when never set, and unboxing it into a boolean then throws
     * NullPointerException.
     */
    private Boolean HasNextPage ;

    public Boolean getHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public ArrayList<LiveVideoList> getVideoList() {
        return VideoList;
    }

    public void setVideoList(ArrayList<LiveVideoList> videoList) {
        VideoList = videoList;
    }
}
