/*
 * Feeds a list view with exactly twelve text rows taken from the given strings, wrapping around
 * the list with a modulo so that a shorter list repeats.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldano.educationapp.R;

import java.util.List;

public class MonthAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> months;

    public class ViewHolderMonth {
        public TextView txt_month;
    }
    public MonthAdapter (Context context,List<String> list) {
        mContext = context;
        months = list;
    }
    @Override
    public View getView (int position, View convertView, ViewGroup arg2) {
        ViewHolderMonth viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolderMonth();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.guide_item, null);
            viewHolder.txt_month = (TextView)convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder=(ViewHolderMonth) convertView.getTag();
        }
        // E.g. with 5 strings, position 7 shows entry 2; an empty list makes the modulo throw
        // ArithmeticException.
        viewHolder.txt_month.setText(String.valueOf(months.get(position%months.size())));
        return convertView;
    }

    @Override
    public int getCount () {
        // Fixed at twelve whatever the list size, so a longer list shows only its first twelve
        // entries.
        return 12;
    }

    @Override
    public Object getItem (int position) {
        return months.get(position%months.size());
    }

    @Override
    public long getItemId (int position) {
        // Ids repeat whenever the list is shorter than twelve, since they are the wrapped index.
        return position%months.size();
    }
}
