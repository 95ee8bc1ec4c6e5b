// Stand-in for Tencent LiteAV's live player: a stream has no end, so it raises only the begin event (see TXPlayer).
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePlayer extends TXPlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    public TXLivePlayer(Context context) {
    }

    public int startPlay(String url, int playType) {
        return start(url);
    }
}
