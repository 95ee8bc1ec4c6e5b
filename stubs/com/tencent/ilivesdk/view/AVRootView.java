// Stand-in for the Tencent iLive SDK's video root view: the room's video in ten slots (0 the main view, 1-9 the small
// ones), made when the view is attached (then the small views' listener is told). Nothing is drawn: a member's video
// takes the first free slot (showVideo, driven by the room), and a touch goes to the main slot's listener.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AVRootView extends View {
    private final AVVideoView[] views = new AVVideoView[10];
    private onSubViewCreatedListener subCreated;

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < views.length; i++) {
            views[i] = new AVVideoView();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (subCreated != null) {
            subCreated.onSubViewCreated();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        views[0].touch(event);
        return true;
    }

    public void setSubCreatedListener(onSubViewCreatedListener listener) {
        subCreated = listener;
    }

    public AVVideoView getViewByIndex(int index) {
        return index >= 0 && index < views.length ? views[index] : null;
    }

    public void swapVideoView(int a, int b) {
        AVVideoView v = views[a];
        views[a] = views[b];
        views[b] = v;
    }

    public void clearUserView() {
        for (AVVideoView v : views) {
            v.clear();
        }
    }

    /** Where and how big the small views are, and whether they turn with the device: nothing is drawn here. */
    public void setAutoOrientation(boolean auto) {
    }

    public void setGravity(int gravity) {
    }

    public void setSubWidth(int width) {
    }

    public void setSubHeight(int height) {
    }

    public void setSubMarginX(int margin) {
    }

    public void setSubMarginY(int margin) {
    }

    public void setSubPadding(int padding) {
    }

    /** The room's side: a member's video (srcType 1 camera, 2 screen) starts in the first free slot, or stops. */
    public void showVideo(String id, int srcType, boolean on) {
        for (AVVideoView v : views) {
            if (v.shows(on ? null : id, srcType)) {
                if (on) {
                    v.show(id, srcType);
                } else {
                    v.hide();
                }
                return;
            }
        }
    }
}
