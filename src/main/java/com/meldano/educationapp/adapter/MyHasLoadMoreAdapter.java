/*
 * Works like the trailing-row adapter: with loadMore false, one row past the data is counted and
 * typed 1. convert sends data rows to the subclass's loadMoreConvert and draws the trailing row
 * itself according to hasNextPage.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.view.View;

import com.meldano.educationapp.R;

import java.util.List;

/**
 * 加载更多布局的数据适配器
 */
public abstract class MyHasLoadMoreAdapter<T> extends MultiItemCommonAdapter<T> {
    protected boolean loadMore = true;

    @Override
    public int getItemCount() {
        // With loadMore false, 4 data items give 5 rows.
        if (!loadMore) return mDatas.size() + 1;
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public MyHasLoadMoreAdapter(Context context, List<T> datas, MultiItemTypeSupport<T>
            multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
        this.mDatas = datas;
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
        // Only the last row is the footer, and only when the count is exactly one past the data.
        if (getItemCount() - position == 1 && getItemCount() == mDatas.size() + 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void convert(ViewHolder holder, T t) {
        if (getItemType(holder.getMPosition()) == 0){
            loadMoreConvert(holder,t);
        }else{
            // hasNextPage starts false, so the footer shows the no-more text without a spinner
            // until setHasNextPage(true) is called.
            if (hasNextPage) {
                holder.setViewShowOrGone(R.id.load_more_progressbar,View.VISIBLE);
                holder.setText(R.id.load_more_text_tv, mContext.getString
                        (R.string.load_more_ing));
            } else {
                holder.setText(R.id.load_more_text_tv, mContext.getString
                        (R.string.load_more_no));
                holder.setViewShowOrGone(R.id.load_more_progressbar,View.GONE);
            }
        }
    }

    /**
     * Subclasses draw normal data rows here; it is never called for the footer row.
     */
    protected abstract void loadMoreConvert(ViewHolder holder, T t);

    private boolean hasNextPage;

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
