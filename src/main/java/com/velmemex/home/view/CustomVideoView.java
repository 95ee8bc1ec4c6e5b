package com.velmemex.home.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.Map;

/**
 * A VideoView that tells a listener when it starts playing and when it pauses. Playing begins once the video is
 * prepared: a start() before that is told when preparing ends, so a listener set right after start() hears it.
 */
public class CustomVideoView extends VideoView {
    private PlayPauseListener playPauseListener;
    private boolean prepared;

    {
        setOnPreparedListener(mp -> {
            prepared = true;
            // A start() asked for before plays now. (On a device VideoView carries it out after this, through start().)
            if (isPlaying()) {
                played();
            }
        });
    }

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        playPauseListener = listener;
    }

    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        prepared = false;
        super.setVideoURI(uri, headers);
    }

    @Override
    public void start() {
        super.start();
        if (prepared) {
            played();
        }
    }

    private void played() {
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }
}
