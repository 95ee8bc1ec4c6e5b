/*
 * The first child covers the row, and the second is laid out just past the right edge. The second
 * child is revealed by scrolling the row's content left. onInterceptTouchEvent records where a
 * touch starts and takes the gesture once a move passes the touch slop sideways. onTouchEvent then
 * follows the finger within 0..menu width. On release the row snaps open if more than half the
 * menu shows, and closed otherwise. Dragging and opening are both reported to the adapter.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.velmemex.base.adapter.RvAdapter;

/**
 * A list row whose first child fills the row and whose second child (the menu, e.g. "delete") waits to its right;
 * swiping the row left opens the menu, swiping right or tapping elsewhere closes it. Its RvAdapter keeps one menu
 * open at a time.
 */
public class RvSlideLayout extends FrameLayout {
    private final int touchSlop;
    private RvAdapter<?> adapter;
    /**
     * downX and downScroll are set on ACTION_DOWN in onInterceptTouchEvent and read by
     * onTouchEvent for the rest of the drag.
     */
    private float downX;
    private int downScroll;

    public RvSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RvAdapter<?> adapter) {
        this.adapter = adapter;
        // Scrolls back to closed, because a recycled row may still be open from its last use.
        scrollTo(0, 0);
    }

    private int menuWidth() {
        // Without a second child the width is 0, so the row cannot slide.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // Places the menu from x equal to the row width to the row width plus the menu's own
            // width, so it stays out of sight until the row scrolls.
            menu.layout(right - left, 0, right - left + menu.getMeasuredWidth(), bottom - top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downScroll = getScrollX();
        }
        // Only horizontal distance is measured. A smaller move stays with the children, so taps on
        // them still work.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (adapter != null) {
                    adapter.setScrollingMenu(this);
                }
                // The new scroll is the starting scroll plus the distance moved left, clamped to
                // 0..menuWidth. With menu 120, open at 120, a 50 px move right gives 70.
                scrollTo((int) Math.max(0, Math.min(menuWidth(), downScroll + downX - event.getX())), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The threshold is half the menu width. With a 120 px menu, releasing at scroll 61
                // opens the menu and releasing at 60 closes it.
                if (getScrollX() > menuWidth() / 2) {
                    scrollTo(menuWidth(), 0);
                    if (adapter != null) {
                        adapter.menuOpened(this);
                    }
                } else {
                    close();
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public boolean isOpen() {
        // Any partial scroll counts as open, not only a fully shown menu.
        return getScrollX() > 0;
    }

    public void close() {
        scrollTo(0, 0);
    }
}
