/*
 * A RecyclerView that measures to its full content height and refuses all touch events while its
 * flag is set.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 高度随内容展开的recyclerview，可屏蔽触摸事件分发
 */
public class MeasureRecyclerView extends RecyclerView {

    /**是否屏蔽触摸事件分发*/
    private boolean isdispatchTouchEvent = false;

    public MeasureRecyclerView(Context context) {
        super(context);
    }

    public MeasureRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setIsdispatchTouchEvent(boolean x){
        isdispatchTouchEvent = x;
    }

    /**
     * 重写该方法，使高度按全部内容展开，以适应ScrollView
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST height lets the list grow to its items' total height; MAX_VALUE >> 2
        // stays clear of the two mode bits that a MeasureSpec keeps at the top.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 屏蔽开启时不分发触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (isdispatchTouchEvent == true){
            // Returning false means neither this view nor its children handle the event, so a down
            // event passes back to the parent.
            return false;
        }else{
            return super.dispatchTouchEvent(event);
        }
    }

}
