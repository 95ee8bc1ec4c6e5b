/*
 * A ScrollView that reports each scroll offset change to an optional ScrollViewListener and claims
 * vertical drags early: a move more than 30 pixels up or down from the down point is intercepted,
 * while smaller moves follow the normal ScrollView rules.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.meldano.educationapp.mInterface.ScrollViewListener;

public class MainObservableScrollView extends ScrollView {

    /**
     * While null, scroll changes are not reported.
     */
    private ScrollViewListener scrollViewListener = null;
    //判定是否为移动事件的一个值
    private int mTouchSlop;
    //移动前的x坐标
    private int downX = 0;
    //移动前的y坐标
    private int downY = 0;


    public MainObservableScrollView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    public MainObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainObservableScrollView(Context context) {
        super(context);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }



    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the down point comparable with later moves while the
                // content scrolls.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                //Y轴位移大于30时拦截事件，由ScrollView自己处理滚动
                if (Math.abs(moveY - downY) > 30) {
                    // The 30 is raw pixels, not scaled by density. Example: down at raw y 500 and
                    // a move to 535 gives 35, so this view takes the gesture and the child gets a
                    // cancel event.
                    return true;
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
