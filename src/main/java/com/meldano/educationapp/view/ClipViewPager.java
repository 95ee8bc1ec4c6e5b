/*
 * Watches touches before the pager does. A down followed by an up with little horizontal movement
 * is treated as a tap. The code finds the child under the finger and either moves to that page or
 * reports it through the listener. Other touches go to ViewPager as usual.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meldano.educationapp.R;

/**
 * A pager whose side pages show beside the middle one. A tap on a side page brings it to the
 * middle; a tap on the middle page reports it, with its place on screen and its course name.
 */
public class ClipViewPager extends ViewPager {
    private onCourseClickedListener listener;
    /**
     * Raw x of the last down, kept for the tap test on the matching up.
     */
    private float downX;

    public interface onCourseClickedListener {
        void onCourseClicked(int x, int y, int width, int height, int index, String name);
    }

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCourseClickedListener(onCourseClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downX = ev.getRawX();
        // Counts as a tap only if the finger moved less than 10 raw pixels sideways; longer moves
        // are left to the pager as swipes.
        if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getRawX() - downX) < 10) {
            Rect rect = new Rect();
            int[] at = new int[2];
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.getGlobalVisibleRect(rect);
                // Children whose tag is not an Integer are skipped; the tag is read as the child's
                // page index.
                if (!(child.getTag() instanceof Integer) || !rect.contains((int) ev.getRawX(), (int) ev.getRawY())) continue;
                int index = (Integer) child.getTag();
                // A side page is brought to the middle instead of being reported.
                if (index != getCurrentItem()) {
                    setCurrentItem(index);
                } else if (listener != null) {
                    child.getLocationOnScreen(at);
                    // Looks up the name view inside the page; if it is missing, an empty name is
                    // reported.
                    TextView name = (TextView) child.findViewById(R.id.item_fancy_tv);
                    listener.onCourseClicked(at[0], at[1], child.getWidth(), child.getHeight(), index,
                            name == null ? "" : name.getText().toString());
                }
                // Consumes the up, so the pager does not also act on this tap.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
