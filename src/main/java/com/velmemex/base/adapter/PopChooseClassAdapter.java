/*
 * Gives one TextView per class name, reusing convertView when it is a TextView. The row at
 * currentItem gets the theme colour and every other row the plain text colour. currentItem starts
 * at 0, so the first row is highlighted until set. setCurrentItem does not notify the list, so the
 * change shows on the next getView.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velmemex.base.R;
import com.velmemex.base.bean.ClassInfoBean;

import java.util.List;

/**
 * The rows of the class-switch popup; the current class is shown in the theme colour.
 */
public class PopChooseClassAdapter extends BaseAdapter {
    private final Context context;
    private final List<ClassInfoBean> classInfoList;
    private int currentItem;

    public PopChooseClassAdapter(Context context, List<ClassInfoBean> classInfoList) {
        this.context = context;
        this.classInfoList = classInfoList;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    public int getCount() {
        return classInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return classInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of another type is not reused; a new TextView is made instead.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.pop_class_item_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(classInfoList.get(position).getClassName());
        // Padding, gravity and colour are set on every call, so a reused view never keeps the last
        // row's colour.
        textView.setTextColor(ContextCompat.getColor(context,
                position == currentItem ? R.color.main_theme_color : R.color.color_text_333333));
        return textView;
    }
}
