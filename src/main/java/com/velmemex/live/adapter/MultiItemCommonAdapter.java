/*
 * Adapts a list of mixed rows for a RecyclerView: the MultiItemTypeSupport picks each row's view
 * type from its position and item, then names the layout for that type, which ViewHolder.get
 * inflates, and a subclass fills every bound row in convert.
 */
package com.velmemex.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldano.educationapp.adapter.MultiItemTypeSupport;

import java.util.List;

/**
 * A list whose rows take their layout by view type, both told by the MultiItemTypeSupport; convert fills a row.
 */
public abstract class MultiItemCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    protected final List<T> mDatas;
    protected final MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        mContext = context;
        mDatas = datas;
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    /**
     * Called on each bind with the row's item; a recycled holder keeps views set for an earlier
     * row of the same type, so convert should set every view it uses.
     */
    public abstract void convert(ViewHolder holder, T t);

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.get(mContext, parent, mMultiItemTypeSupport.getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
