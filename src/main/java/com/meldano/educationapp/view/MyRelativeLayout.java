/*
 * Blocks the content while the linked DragLayout is not closed. Intercepting keeps children from
 * getting touches, and onTouchEvent consumes them, closing the menu on finger up. Without
 * setDragLayout it acts as a plain RelativeLayout.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The main screen inside a DragLayout: while the menu is open it takes every touch, and a tap
 * closes the menu.
 */
public class MyRelativeLayout extends RelativeLayout {
    private DragLayout dragLayout;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragLayout(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && binds tighter than ||, so super is consulted only when no DragLayout is set or its
        // menu is closed.
        return dragLayout != null && dragLayout.getmStatus() != DragLayout.Status.Close
                || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragLayout != null && dragLayout.getmStatus() != DragLayout.Status.Close) {
            // Only finger up closes the menu, so a drag does not; every event is consumed while
            // the menu is open.
            if (event.getAction() == MotionEvent.ACTION_UP) dragLayout.close();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
