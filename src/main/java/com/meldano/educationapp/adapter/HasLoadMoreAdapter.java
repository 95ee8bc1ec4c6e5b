/*
 * Adds an optional trailing row to the multi-type adapter. When loadMore is false, the count grows
 * by one past the data. That last row reports view type 1 and every other position reports 0,
 * which replaces the type support's choice.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;

import java.util.List;

public abstract class HasLoadMoreAdapter<T> extends MultiItemCommonAdapter<T> {
    protected boolean loadMore = true;

    @Override
    public int getItemCount() {
        // With loadMore false, 5 data items give 6 rows, and position 5 is the extra one.
        if (!loadMore) return mDatas.size() + 1;
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public HasLoadMoreAdapter(Context context, List<T> datas, MultiItemTypeSupport<T>
            multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean getLoadMore() {
        return loadMore;
    }

    public int getItemType(int position) {
        return getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItemCount() - position == 1 && getItemCount() == mDatas.size() + 1) {
            return 1;
        }
        return 0;
    }
}
