/*
 * Reserves a strip of size pixels after each item and paints it in one colour. getItemOffsets adds
 * the strip to the right edge for HORIZONTAL lists and to the bottom edge otherwise. onDraw fills
 * the same strip beside each attached child. Both methods must agree on orientation and size, or
 * the line would cover items or leave a gap.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given thickness (px) and colour after each item of a list laid out in the given orientation.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        size = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so every visible item, the last included, gets a
        // line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // For example, a child spanning x 0 to 200 with size 2 gets a rectangle from x 200
                // to 202, which is exactly the gap reserved above.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
