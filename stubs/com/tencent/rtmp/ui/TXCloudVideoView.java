// Stand-in for Tencent LiteAV's video view: where a player's picture would be drawn (no media is decoded here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture follows the screen's life; nothing is drawn here. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void removeVideoView() {
    }
}
