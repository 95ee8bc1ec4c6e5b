/*
 * Slides the second child, main, between 0 and range pixels over the first child, the menu, using
 * ViewDragHelper. moved() turns each position into a Status and reports progress, opening and
 * closing to the listener. settle() starts the slide animation, which computeScroll keeps running.
 * onFinishInflate must supply both children before any touch or layout, and onSizeChanged sets
 * range.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Side menu: the first child is the menu, the second the main screen, which slides right to show
 * the menu. Dragging works only on the first page (setCurrentPage(0)) and while setDrag(true).
 */
public class DragLayout extends FrameLayout {
    public enum Status {
        Drag, Open, Close
    }

    public interface OnLayoutDragingListener {
        void onDraging(float percent);

        void onOpen();

        void onClose();
    }

    private final ViewDragHelper dragHelper;
    private OnLayoutDragingListener listener;
    /**
     * Starts as Close; only moved() changes it.
     */
    private Status mStatus = Status.Close;
    private boolean drag;
    private int currentPage;
    /**
     * 70% of the width, set in onSizeChanged; until then it is 0 and main cannot move.
     */
    private int range;
    private View menu;
    private View main;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only main is dragged; the menu stays in place beneath it.
                return child == main;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Clamps main between fully closed (0) and fully open (range).
                return Math.max(0, Math.min(range, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range;
            }

            @Override
            public void onViewPositionChanged(View changed, int left, int top, int dx, int dy) {
                moved(left);
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // A rightward fling opens and any leftward fling closes; with no speed, main opens
                // only past half: width 1000 gives range 700, so a release at 400 opens.
                settle(xvel > 0 || (xvel == 0 && main.getLeft() > range / 2));
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menu = getChildAt(0);
        main = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        range = (int) (w * 0.7f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout puts main back at 0 on every layout, so an open menu would snap shut without
        // this shift back to range.
        if (mStatus == Status.Open) main.offsetLeftAndRight(range - main.getLeft());
    }

    public void setOnLayoutDragingListener(OnLayoutDragingListener listener) {
        this.listener = listener;
    }

    public void setDrag(boolean drag) {
        this.drag = drag;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Status getmStatus() {
        return mStatus;
    }

    public void open() {
        settle(true);
    }

    public void close() {
        settle(false);
    }

    private void settle(boolean open) {
        // smoothSlideViewTo returns true when a move is needed, and computeScroll then drives it
        // frame by frame; otherwise main is already there, so moved() is called directly to update
        // status.
        if (dragHelper.smoothSlideViewTo(main, open ? range : 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            moved(main.getLeft());
        }
    }

    private void moved(int left) {
        Status before = mStatus;
        // Any position between the two ends counts as Drag.
        mStatus = left == 0 ? Status.Close : left == range ? Status.Open : Status.Drag;
        if (listener == null) return;
        // Reports the open fraction; range 0 gives 0, which avoids dividing by zero.
        listener.onDraging(range == 0 ? 0 : left / (float) range);
        // onOpen and onClose fire only on a change of status, not on every frame at an end.
        if (mStatus != before && mStatus == Status.Open) listener.onOpen();
        if (mStatus != before && mStatus == Status.Close) listener.onClose();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    private boolean canDrag() {
        // Dragging needs setDrag(true) and either page 0 or a menu that is not closed, so an open
        // menu can still be closed from other pages.
        return drag && (currentPage == 0 || mStatus != Status.Close);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canDrag() && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returns false when dragging is off, so the touch goes to the views below.
        if (!canDrag()) return false;
        dragHelper.processTouchEvent(e);
        return true;
    }
}
