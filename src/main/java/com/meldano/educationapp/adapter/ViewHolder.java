/*
 * Wraps one RecyclerView item view and lets adapter code fill it by view id through chained
 * setters that each return this. Every setter goes through getView, which finds a child once and
 * keeps it in a SparseArray for later binds. Remote images are loaded either with Universal Image
 * Loader or with Glide. Each UIL call builds a fresh option set into the shared options field just
 * before displaying. Each Glide request is remembered per view in mGlideTargets so a rebind can
 * cancel it. The static get method is the factory that inflates the layout and builds the holder.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.meldano.educationapp.view.SpringProgressView;

public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views keyed by resource id, filled lazily by getView.
     */
    private SparseArray<View> mViews;
    /**
     * Only changed by updatePosition; nothing here follows the adapter position by itself, so
     * callers that read it back must update it on each bind.
     */
    private int mPosition;
    private Context mContext;
    private View mConvertView;
    private DisplayImageOptions options;
    /**
     * Last Glide target started for each view id, so a new request on the same view can clear the
     * earlier one first.
     */
    private SparseArray<SimpleTarget<Bitmap>> mGlideTargets = new SparseArray<>();

    public ViewHolder(Context mContext, View itemView, ViewGroup mParent) {
        super(itemView);
        this.mContext = mContext;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder get(Context mContext, ViewGroup mParent, int layoutId) {

        // Inflating against the parent with attachToRoot false gives the item layout params from
        // the parent while leaving the attaching to RecyclerView.
        View mItemView = LayoutInflater.from(mContext).inflate(layoutId, mParent, false);
        ViewHolder mViewHolder = new ViewHolder(mContext, mItemView, mParent);
        return mViewHolder;

    }

    /**
     * 通过控件的id获取对应的控件，如果没有则加入View
     */
    public <T extends View> T getView(int viewId) {
        // A missing id is stored as null, and since null counts as not cached, the lookup is tried
        // again on the next call.
        View mView = mViews.get(viewId);
        if (mView == null) {
            mView = mConvertView.findViewById(viewId);
            mViews.put(viewId, mView);
        }

        // Unchecked cast: the caller's variable chooses the target type, so asking for the wrong
        // widget type throws ClassCastException at the caller's assignment.
        return (T) mView;
    }


    /**
     * 为TextView设置文字
     */
    public ViewHolder setText(int viewId, String mText) {
        TextView mTView = getView(viewId);
        mTView.setText(mText);
        return this;
    }

    /**
     * 为TextView设置HTML模式
     */
    public ViewHolder setTextHtml(int viewId, String mText) {
        TextView mTView = getView(viewId);
        // Html.fromHtml turns the markup into styled text, so tags in mText are rendered rather
        // than shown literally.
        mTView.setText(Html.fromHtml(mText));
        return this;
    }


    /**
     * 设置TextView颜色
     * @param viewId
     * @param resId
     * @return
     */
    public ViewHolder setTextColor(int viewId, int resId) {
        TextView mTView = getView(viewId);
        // resId is a color resource id resolved through the context, not a packed ARGB value; an
        // id that names no color resource fails the lookup.
        mTView.setTextColor(ContextCompat.getColor(mContext, resId));
        return this;
    }

    /**
     * 设置进度条
     *
     * @param viewId
     * @param progress
     * @param max
     * @return
     */
    public ViewHolder setProgress(int viewId, int progress, int max) {
        SpringProgressView mPView = getView(viewId);
        mPView.setMaxCount(max);
        mPView.setCurrentCount(progress);
        return this;
    }

    public ViewHolder setProgressPro(int viewId, int progress, int max) {
        ProgressBar mPView = getView(viewId);
        // The max is set first because ProgressBar clamps progress to the current max; setting
        // progress 80 while the max is still 50 would store 50.
        mPView.setMax(max);
        mPView.setProgress(progress);
        return this;
    }

    /**
     * 设置View显示或隐藏
     *
     * @param viewId
     * @return
     */
    public ViewHolder setViewShowOrGone(int viewId, int mVisibility) {
        View mView = getView(viewId);
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        mView.setVisibility(mVisibility);
        return this;
    }

    /**
     * 设置控件背景
     * @param viewId
     * @param drawableId
     * @return
     */
    public ViewHolder setViewBackgroundForDrawableId(int viewId, int drawableId) {
        View view = getView(viewId);
        view.setBackgroundResource(drawableId);
        return this;
    }

    public ViewHolder setViewBackgroundForColor(int viewId, int colorId) {
        View view = getView(viewId);
        // As in setTextColor, colorId is a color resource id resolved through the context.
        view.setBackgroundColor(ContextCompat.getColor(mContext, colorId));
        return this;
    }


    /**
     * 设置ImageView的图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView mImgView = getView(viewId);
        mImgView.setImageResource(resId);
        return this;
    }

    /**
     * 通过给定的Bitmap设置ImageView的Bitmap
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView mImgView = getView(viewId);
        mImgView.setImageBitmap(bitmap);
        return this;
    }

    /**
     * UIL
     *
     * @param viewId
     * @param url
     * @param loadImgId
     * @param errImgId
     * @return
     */
    public ViewHolder setImageByUrlWithLoadAndError(int viewId, String url, int loadImgId, int errImgId) {
        // Builds a new option set on every call and overwrites the shared options field; errImgId
        // covers both an empty URI and a failed load.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .showImageOnLoading(loadImgId) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(errImgId) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(errImgId) //设置图片加载/解码过程中错误时候显示的图片
                .cacheOnDisc() //设置下载的图片是否缓存在SD卡中,include SdCard caching
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片以如何的编码方式显示
                .build();//构建完成
        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options, null);//显示图片的配置
        return this;
    }

    /**
     * UIL
     *
     * @param viewId
     * @param url
     * @return
     */
    public ViewHolder setImageByUrlWithLoadAndErrorAndEmpty(int viewId, String url, int loadImgId, int errImgId, int emptyImgId) {
        // Same as the previous method, but with a separate image for an empty URI and RGB_565
        // decoding, which takes half the memory of UIL's default 32-bit format.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheInMemory(true)//是否緩存都內存中
                .showImageOnLoading(loadImgId) //設置圖片在下載期間顯示的圖片
                .showImageForEmptyUri(emptyImgId) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(errImgId) //设置图片加载/解码过程中错误时候显示的图片
                .cacheOnDisc() // 设置下载的图片是否缓存在SD卡中,include SdCard caching
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .imageScaleType(ImageScaleType.EXACTLY)//設置圖片以如何的編碼方式顯示
                .build();//構建完成

        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options, null);//顯示圖片的配置
        return this;
    }

    /**
     * glide
     *
     * @return
     */
    public ViewHolder setImageByUrlWithGlide(final int viewId, String url, int loadImgId, final int errImgId, int emptyImgId, boolean isCacheInMemory) {
        // Glide's request is bound to mContext's lifecycle. The ImageView is looked up again when
        // the result arrives: success sets the bitmap, failure sets errImgId (emptyImgId for an empty URL).
        SimpleTarget<Bitmap> previous = mGlideTargets.get(viewId);
        // Clearing the earlier target cancels its request, so a slow result for an old URL cannot
        // land on the view after it has been rebound.
        if (previous != null) {
            Glide.with(mContext).clear(previous);
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(loadImgId)
                .error(errImgId)
                .fallback(emptyImgId)
                .skipMemoryCache(!isCacheInMemory);
        // An empty string is turned into null so Glide treats it as a missing model and shows the
        // fallback image instead of trying a load; with isCacheInMemory false the bitmap also
        // skips Glide's memory cache.
        SimpleTarget<Bitmap> target = Glide.with(mContext)
                .asBitmap()
                .load(TextUtils.isEmpty(url) ? null : url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        ((ImageView) getView(viewId)).setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((ImageView) getView(viewId)).setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ((ImageView) getView(viewId)).setImageDrawable(errorDrawable);
                    }
                });
        // Stored per view id, replacing the entry cleared above.
        mGlideTargets.put(viewId, target);
        return this;
    }

    /**
     * UIL，isCacheInMemory 决定是否緩存到內存中
     *
     * @param viewId
     * @param url
     * @param loadImgId
     * @param errImgId
     * @return
     */
    public ViewHolder setImageByUrlWithLoadAndErrorAndEmptyForCacheInMemory(int viewId, String url, int loadImgId, int errImgId, int emptyImgId, boolean isCacheInMemory) {
        // Unlike the other UIL setters, this one does not ask for the view to be reset before
        // loading; the caller decides whether the result goes to the memory cache.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(isCacheInMemory)//是否緩存都內存中
                .showImageOnLoading(loadImgId) //設置圖片在下載期間顯示的圖片
                .showImageForEmptyUri(emptyImgId) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(errImgId) //设置图片加载/解码过程中错误时候显示的图片
                .cacheOnDisc() // 设置下载的图片是否缓存在SD卡中,include SdCard caching
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .imageScaleType(ImageScaleType.EXACTLY)//設置圖片以如何的編碼方式顯示
                .build();//構建完成

        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options);//顯示圖片的配置
        return this;
    }

    /**
     * UIL
     *
     * @param viewId
     * @param url
     * @param loadImgId
     * @return
     */
    public ViewHolder setImgByUrlWithLoading(int viewId, String url, int loadImgId) {
        // The loading image also serves as the empty-URI image; no failure image is set here.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheInMemory(true)// 设置图片在内存中缓存
                .showImageOnLoading(loadImgId) // 设置图片处于加载中的图片
                .showImageForEmptyUri(loadImgId) // 设置图片是空的情况下的图片
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();// 构建完成
        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options, null);
        return this;
    }

    /**
     * UIL
     *
     * @param viewId
     * @param url
     * @param errImgId
     * @return
     */
    public ViewHolder setImgByUrlWithError(int viewId, String url, int errImgId) {
        // No loading image is set, so resetViewBeforeLoading leaves the view empty until the image
        // arrives; errImgId covers both an empty URI and a failed load.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheInMemory(true)// 设置图片在内存中缓存
                .showImageOnFail(errImgId)
                .showImageForEmptyUri(errImgId) // 即将要显示的uri是空的情况下要显示的图片
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();// 构建完成
        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options, null);
        return this;
    }

    /**
     * UIL
     *
     * @param viewId
     * @param url
     * @return
     */
    public ViewHolder setImgByUrl(int viewId, String url) {
        // No placeholder of any kind is set: the view is emptied before loading and stays empty if
        // the URI is empty.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheInMemory(true)// 设置图片在内存中缓存
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();// 构建完成
        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options, null);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * 注册点击监听器
     *
     * @param listener
     */
    public ViewHolder setOnItemClickListener(View.OnClickListener listener) {
        // Sets the listener on the whole item view, unlike setOnClickListener, which targets one
        // child by id.
        itemView.setOnClickListener(listener);
        return this;
    }

    /**
     * 当item位置改变时调用
     *
     * @param position
     */
    public void updatePosition(int position) {
        mPosition = position;
    }

    /**
     * 获取当前ViewHolder位置
     *
     * @return
     */
    public int getMPosition() {
        return mPosition;
    }

    /**
     * 设置view的tag
     *
     * @param viewId
     * @param tag
     */
    public ViewHolder setViewTag(int viewId, String tag) {
        getView(viewId).setTag(tag);
        return this;
    }


    /**
     * 获取view的tag
     *
     * @param viewId
     * @return
     */
    public String getViewTag(int viewId) {
        // Casts the tag to String, so a non-String tag set on the view elsewhere throws
        // ClassCastException; a view with no tag returns null.
        return (String) getView(viewId).getTag();
    }

}
