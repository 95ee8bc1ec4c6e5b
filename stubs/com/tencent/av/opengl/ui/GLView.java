// Stand-in for the Tencent AV SDK's GL view: a view drawn inside the video root view, with its own touch listener.
package com.tencent.av.opengl.ui;

import android.view.MotionEvent;

public class GLView {
    private OnTouchListener touchListener;

    public interface OnTouchListener {
        boolean onTouch(GLView view, MotionEvent event);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    /** A touch on the root view over this view. */
    public boolean touch(MotionEvent event) {
        return touchListener != null && touchListener.onTouch(this, event);
    }
}
