/*
 * A ViewPager that notes the touch-down x and the latest move x, then dispatches every event
 * unchanged; callers compare the two through the getters.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 记录按下与移动时触摸x坐标的viewpager
 **/
public class MViewPager extends ViewPager {

    private float lastx=0;
    private float curx=0;

    public float getLastx() {
        return lastx;
    }

    public float getCurx() {
        return curx;
    }

    public MViewPager(Context context) {
        super(context);
    }

    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastx=ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                curx=ev.getX();
                break;
        }
        // Recording happens before normal dispatch, so the values update even when a child page
        // consumes the event.
        return super.dispatchTouchEvent(ev);
    }
}
