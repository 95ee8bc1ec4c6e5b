/*
 * A RelativeLayout that claims every touch event reaching its own onTouchEvent, so unhandled
 * touches do not pass on to its parent.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public  class TouchRelativeLayout extends RelativeLayout {
    public TouchRelativeLayout(Context context) {
        super(context);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The normal press and click handling still runs before the event is reported as consumed.
        super.onTouchEvent(event);
        return true;
    }
}
