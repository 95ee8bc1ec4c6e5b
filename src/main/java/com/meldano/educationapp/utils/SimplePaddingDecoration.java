/*
 * Adds a fixed bottom offset under every RecyclerView item; 10dp is converted to pixels once, in
 * the constructor.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of 10dp under every row.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private int padding;

    public SimplePaddingDecoration(Context context) {
        padding = DpToPx.Dp2Px(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item gets the gap too and the other sides stay 0.
        outRect.bottom = padding;
    }
}
