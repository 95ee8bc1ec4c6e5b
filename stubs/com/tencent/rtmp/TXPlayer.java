// Part of the stand-in for Tencent LiteAV: what both players share. No media is decoded: a player keeps its state
// (playing or paused, position) and raises on the main thread the play events its listener is told of.
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

abstract class TXPlayer {
    final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private boolean started;
    boolean playing;

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void pause() {
        playing = false;
        halted();
    }

    public void resume() {
        if (started && !playing) {
            playing = true;
            played();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        started = false;
        return 0;
    }

    /** -1 for no address; else playing from the start, and the begin event is raised. */
    int start(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        stopPlay(true);
        started = true;
        playing = true;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        played();
        return 0;
    }

    /** Playing (again), after a start or resume; and stopped, after a pause or stop. */
    void played() {
    }

    void halted() {
    }

    void event(int event, Bundle param) {
        main.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(event, param);
            }
        });
    }
}
