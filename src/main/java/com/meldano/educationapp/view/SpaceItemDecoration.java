/*
 * Adds spacing around RecyclerView items from left, top, right and bottom sizes and a column
 * count. Every shorter constructor fills in equal values, and the one-argument form uses one size
 * for all four sides and a single column. getItemOffsets gives edge items the full space and
 * splits inner gaps between neighbours.
 */
package com.meldano.educationapp.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int rightSpace;
    private int topSpace;
    private int bottomSpace;
    private int columns;

    public SpaceItemDecoration(int spaceLR) {
        this(spaceLR, 1);
    }

    public SpaceItemDecoration(int space, int columns) {
        this(space, space, columns);
    }

    public SpaceItemDecoration(int spaceLR, int spaceTB, int columns) {
        this(spaceLR, spaceTB, spaceLR, spaceTB, columns);
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, 1);
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom, int columns) {
        this.leftSpace = left;
        this.topSpace = top;
        this.rightSpace = right;
        this.bottomSpace = bottom;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if(columns != 1){
            outRect.bottom = bottomSpace;

            // Example with columns 3 and left and right spaces of 20: position 4 is the middle
            // column and gets 10 on each side, so each inner gap totals 20 and the outer edges get
            // 20.
            if(parent.getChildLayoutPosition(view) % columns == columns - 1){  // 判断是否为最后一列
                outRect.left = leftSpace /2;
                outRect.right = rightSpace;

            }else if(parent.getChildLayoutPosition(view) % columns == 0) {   // 判断是否为第一列
                outRect.left = leftSpace;
                outRect.right = rightSpace /2;
            }else{
                outRect.left = leftSpace /2;
                outRect.right = rightSpace /2;
            }

            // Only positions below columns get a top offset; lower rows rely on the previous row's
            // bottom space.
            if (parent.getChildLayoutPosition(view) / columns < 1){  // 判断是否为第一行
                outRect.top = topSpace;
            }

        }else{
            // In a single column only the first item gets top space, so items are separated by
            // bottomSpace alone.
            if(parent.getChildLayoutPosition(view) == 0){  //判断是否为第一个
                outRect.top = topSpace;
            }
            outRect.bottom = bottomSpace;
            outRect.left = leftSpace;
            outRect.right = rightSpace;
        }
    }



}
