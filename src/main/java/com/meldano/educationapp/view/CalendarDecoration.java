package com.meldano.educationapp.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Leaves a gap of the height after the rows that end a month (their counts are the list's values).
 */
public class CalendarDecoration extends RecyclerView.ItemDecoration {
    private int height;
    private List<Integer> columns;

    public CalendarDecoration(int height, List<Integer> columns) {
        this.height = height;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (columns.contains(position + 1)) outRect.bottom = height;
    }
}
