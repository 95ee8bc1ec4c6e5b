/*
 * Abstract base binding for live_play2_layout. It holds final references to the layout's id'd
 * views: the player root view, title bar, tip, loading and no-video panels, and message tabs and
 * pager. It also holds the bindable LivePlay2ViewModel, whose setter a concrete subclass supplies.
 * The static inflate and bind factories all reach ViewDataBinding with R.layout.live_play2_layout.
 * They use the default DataBindingComponent unless a component is passed in.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.ilivesdk.view.AVRootView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

public abstract class LivePlay2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final AVRootView activityLiveAvRootView;

  @NonNull
  public final RelativeLayout activityLiveAvrootviewRl;

  @NonNull
  public final ImageView activityLiveBackImg;

  @NonNull
  public final ImageView activityLiveFullImg;

  @NonNull
  public final LinearLayout activityLiveLoadingLl;

  @NonNull
  public final LinearLayout activityLiveMsgLl;

  @NonNull
  public final LinearLayout activityLiveNoVideoLL;

  @NonNull
  public final ImageView activityLiveShareImg;

  @NonNull
  public final TextView activityLiveTimeTipTv;

  @NonNull
  public final TextView activityLiveTipTv;

  @NonNull
  public final RelativeLayout activityLiveTitleRl;

  @NonNull
  public final ImageView activityLiveTopTipImg;

  @NonNull
  public final ImageView activityMessageCursorImg;

  @NonNull
  public final TextView activityMessageEvaluationTv;

  @NonNull
  public final TextView activityMessageTableTv;

  @NonNull
  public final ViewPager activityMessageViewpager;

  @NonNull
  public final LinearLayout liveTipLl;

  /**
   * The setter is abstract here, so this field is written only by the subclass; it stays null
   * until a model is set.
   */
  @Bindable
  protected LivePlay2ViewModel mLivePlay2ViewModel;

  /**
   * The subclass passes views in this parameter order from its mapped array; _localFieldCount is
   * the number of observable slots it will register.
   */
  protected LivePlay2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVRootView activityLiveAvRootView, RelativeLayout activityLiveAvrootviewRl,
      ImageView activityLiveBackImg, ImageView activityLiveFullImg,
      LinearLayout activityLiveLoadingLl, LinearLayout activityLiveMsgLl,
      LinearLayout activityLiveNoVideoLL, ImageView activityLiveShareImg,
      TextView activityLiveTimeTipTv, TextView activityLiveTipTv,
      RelativeLayout activityLiveTitleRl, ImageView activityLiveTopTipImg,
      ImageView activityMessageCursorImg, TextView activityMessageEvaluationTv,
      TextView activityMessageTableTv, ViewPager activityMessageViewpager,
      LinearLayout liveTipLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLiveAvRootView = activityLiveAvRootView;
    this.activityLiveAvrootviewRl = activityLiveAvrootviewRl;
    this.activityLiveBackImg = activityLiveBackImg;
    this.activityLiveFullImg = activityLiveFullImg;
    this.activityLiveLoadingLl = activityLiveLoadingLl;
    this.activityLiveMsgLl = activityLiveMsgLl;
    this.activityLiveNoVideoLL = activityLiveNoVideoLL;
    this.activityLiveShareImg = activityLiveShareImg;
    this.activityLiveTimeTipTv = activityLiveTimeTipTv;
    this.activityLiveTipTv = activityLiveTipTv;
    this.activityLiveTitleRl = activityLiveTitleRl;
    this.activityLiveTopTipImg = activityLiveTopTipImg;
    this.activityMessageCursorImg = activityMessageCursorImg;
    this.activityMessageEvaluationTv = activityMessageEvaluationTv;
    this.activityMessageTableTv = activityMessageTableTv;
    this.activityMessageViewpager = activityMessageViewpager;
    this.liveTipLl = liveTipLl;
  }

  /**
   * Implemented by the concrete subclass; getLivePlay2ViewModel returns whatever it stores in
   * mLivePlay2ViewModel.
   */
  public abstract void setLivePlay2ViewModel(@Nullable LivePlay2ViewModel livePlay2ViewModel);

  @Nullable
  public LivePlay2ViewModel getLivePlay2ViewModel() {
    return mLivePlay2ViewModel;
  }

  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding. attachToRoot decides whether
    // the result is added to root.
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates the view without parent layout
    // params; the caller attaches it later.
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, null, false, component);
  }

  public static LivePlay2LayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from live_play2_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlay2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can build the binding for this layout. The cast
    // holds only for a view from live_play2_layout.
    return (LivePlay2LayoutBinding)bind(component, view, R.layout.live_play2_layout);
  }
}
