package com.velmemex.live.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A row of a MultiItemCommonAdapter: finds its views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /** Loads the image into the view, with one picture while loading and another for no or a bad address. */
    public ViewHolder setImageByUrlWithLoadAndError(int viewId, String url, int loadImgId, int errImgId) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadImgId)
                .showImageForEmptyUri(errImgId)
                .showImageOnFail(errImgId)
                .cacheInMemory(true)
                .build();
        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options);
        return this;
    }
}
