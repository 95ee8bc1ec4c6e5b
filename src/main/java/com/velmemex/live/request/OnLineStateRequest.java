package com.velmemex.live.request;

/**
 * Whether the teacher of a live is online.
 */
public class OnLineStateRequest {
    private int LiveId;

    public OnLineStateRequest(int liveId) {
        LiveId = liveId;
    }
}
