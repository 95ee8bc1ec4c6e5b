package com.velmemex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Where the removed live screen laid out the room's video views.
 */
public class TRTCVideoViewLayout extends RelativeLayout {
    public TRTCVideoViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
