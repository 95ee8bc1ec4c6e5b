/*
 * Shows a RecyclerView as the whole content of a full-width popup. Callers set a layout manager
 * and an adapter before showing it. They can then refresh the list or be told when it closes.
 * Being focusable and outside-touchable with a background drawable lets a tap outside dismiss it.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meldano.educationapp.adapter.CommonAdapter;

/**
 * A drop-down holding a list (the class picker); it closes on a touch outside.
 */
public class MyPopupWindow extends PopupWindow {
    private final RecyclerView recyclerView;
    private Context mContext;

    public MyPopupWindow(Context context) {
        super(context);
        mContext = context;
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(0xffffffff);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set alongside focusable and outside-touchable so that a tap
        // outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** 0 lays the list out horizontally, anything else vertically. */
    public void setRecyclerViewLayoutManager(int orientation) {
        // The list is never laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                orientation == 0 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
    }

    public void setRecycleViewAdapter(CommonAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void notifyAdapter() {
        // Rebinds every row, and does nothing while no adapter is set.
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
