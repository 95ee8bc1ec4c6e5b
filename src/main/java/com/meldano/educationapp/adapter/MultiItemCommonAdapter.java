/*
 * Lets CommonAdapter rows use several layouts by asking a MultiItemTypeSupport for each row's view
 * type, and for the layout of each type when a holder is created.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas,
                                  MultiItemTypeSupport<T> multiItemTypeSupport) {
        // No single layout is passed up; onCreateViewHolder picks one per view type.
        super(context, -1, datas);
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDatas.size() != 0) {
            // For a position past the data, such as a trailing extra row, the previous item is
            // passed; with 3 items, position 3 receives item 2. Empty data gives type 0 without
            // consulting the support.
            return mMultiItemTypeSupport.getItemViewType(position, position < mDatas.size() ?
                    mDatas.get(position) :  mDatas.get(position - 1));
        } else {
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mMultiItemTypeSupport.getLayoutId(viewType);
        ViewHolder holder = ViewHolder.get(mContext, parent, layoutId);
        return holder;
    }
}
