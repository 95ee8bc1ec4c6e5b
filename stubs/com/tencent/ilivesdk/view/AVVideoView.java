// Stand-in for the Tencent iLive SDK: one slot of the video root view, showing one member's video. No video is decoded:
// the member's video taking the slot is reported as its first frame, as the SDK does once frames arrive.
package com.tencent.ilivesdk.view;

import android.view.GestureDetector;

public class AVVideoView extends BaseVideoView {
    private String identifier;
    private int srcType;
    private VideoListener listener;
    private int posWidth;
    private int posHeight;

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    /** Placement, rotation, dragging and taps of the slot: nothing is drawn here. */
    public void setRotate(boolean rotate) {
    }

    public void setRotation(int rotation) {
    }

    public void setDragable(boolean dragable) {
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
    }

    public void setPosWidth(int width) {
        posWidth = width;
    }

    public void setPosHeight(int height) {
        posHeight = height;
    }

    public int getPosLeft() {
        return 0;
    }

    public int getPosTop() {
        return 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    boolean shows(String id, int type) {
        return id == null ? identifier == null : id.equals(identifier) && srcType == type;
    }

    void show(String id, int srcType) {
        identifier = id;
        this.srcType = srcType;
        if (listener != null) {
            listener.onHasVideo(id, srcType);
            listener.onFirstFrameRecved(posWidth, posHeight, 0, id);
        }
    }

    void hide() {
        String id = identifier;
        identifier = null;
        if (listener != null) {
            listener.onNoVideo(id, srcType);
        }
    }

    void clear() {
        identifier = null;
    }
}
