// Stand-in for Tencent LiteAV's video-on-demand player (see TXPlayer). Every video is taken as DURATION seconds long:
// while playing, the position moves one second per second (at the rate set) with a progress event each time, and the
// end event comes at the end.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

public class TXVodPlayer extends TXPlayer {
    public static final int DURATION = 600;
    private int position;
    private float rate = 1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(position + 1, DURATION);
            progress();
            if (position >= DURATION) {
                playing = false;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            } else {
                played();
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public int startPlay(String url) {
        position = 0;
        return start(url);
    }

    public int seek(float seconds) {
        position = Math.max(0, Math.min((int) seconds, DURATION));
        progress();
        return 0;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    @Override
    void played() {
        main.postDelayed(tick, (long) (1000 / rate));
    }

    @Override
    void halted() {
        main.removeCallbacks(tick);
    }

    private void progress() {
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, position);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION, DURATION);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
    }
}
