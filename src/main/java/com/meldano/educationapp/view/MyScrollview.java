/*
 * After every scroll change it tells the listener whether the bottom is reached, by comparing the
 * offset plus the visible height with the height of the first child.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that says when it has been scrolled to the bottom (to load the next page).
 */
public class MyScrollview extends ScrollView {
    private OnScrollToBottomListener onScrollToBottom;

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        onScrollToBottom = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollToBottom != null && getChildCount() > 0) {
            // A child 2000 tall in a view 800 tall gives true once t ≥ 1200. The listener hears
            // true on each change at the bottom and false once scrolled away.
            onScrollToBottom.onScrollBottomListener(t + getHeight() >= getChildAt(0).getHeight());
        }
    }
}
