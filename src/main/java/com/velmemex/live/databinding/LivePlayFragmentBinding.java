/*
 * Declares the binding for the live_play_fragment layout. It holds public final references to that
 * layout's views: several RelativeLayouts, image and text views, a TabLayout with two TabItems, a
 * ViewPager and a TRTCVideoViewLayout. A concrete subclass supplies each view from the inflated
 * hierarchy through the protected constructor and implements the view-model setter. The static
 * inflate and bind methods resolve the binding from the layout id, and the variants without a
 * component use DataBindingUtil's default component.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velmemex.live.R;
import com.velmemex.live.view.TRTCVideoViewLayout;
import com.velmemex.live.viewmodel.LivePlayViewModel;

public abstract class LivePlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alllayout;

  @NonNull
  public final ImageView backFullscreen;

  @NonNull
  public final ImageView changeview;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final RelativeLayout controlBarBottom;

  @NonNull
  public final RelativeLayout controlBarTop;

  @NonNull
  public final TabLayout fragmentLivePlayTabLayout;

  @NonNull
  public final TabItem fragmentLiveTabItemLiveBroadcast;

  @NonNull
  public final TabItem fragmentLiveTabItemLiveList;

  @NonNull
  public final ViewPager fragmentLiveViewPager;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TRTCVideoViewLayout llMainview;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final ImageView shareUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unstart;

  @NonNull
  public final TextView unstartTip;

  /**
   * A protected bindable slot that the subclass setter writes; getLivePlayViewModel returns it
   * unchanged, and it is null until a model is set.
   */
  @Bindable
  protected LivePlayViewModel mLivePlayViewModel;

  /**
   * Each view argument is assigned, in order, to the final field of the same name;
   * _localFieldCount goes to the base class as the number of observable slots the subclass
   * registers.
   */
  protected LivePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alllayout, ImageView backFullscreen, ImageView changeview,
      RelativeLayout controlBar, RelativeLayout controlBarBottom, RelativeLayout controlBarTop,
      TabLayout fragmentLivePlayTabLayout, TabItem fragmentLiveTabItemLiveBroadcast,
      TabItem fragmentLiveTabItemLiveList, ViewPager fragmentLiveViewPager, ImageView fullscreen,
      TRTCVideoViewLayout llMainview, TextView messageStatus, ImageView shareUrl, TextView title,
      TextView unstart, TextView unstartTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alllayout = alllayout;
    this.backFullscreen = backFullscreen;
    this.changeview = changeview;
    this.controlBar = controlBar;
    this.controlBarBottom = controlBarBottom;
    this.controlBarTop = controlBarTop;
    this.fragmentLivePlayTabLayout = fragmentLivePlayTabLayout;
    this.fragmentLiveTabItemLiveBroadcast = fragmentLiveTabItemLiveBroadcast;
    this.fragmentLiveTabItemLiveList = fragmentLiveTabItemLiveList;
    this.fragmentLiveViewPager = fragmentLiveViewPager;
    this.fullscreen = fullscreen;
    this.llMainview = llMainview;
    this.messageStatus = messageStatus;
    this.shareUrl = shareUrl;
    this.title = title;
    this.unstart = unstart;
    this.unstartTip = unstartTip;
  }

  /**
   * Abstract, so the concrete binding decides how a new model marks dirty bits and triggers a
   * rebind.
   */
  public abstract void setLivePlayViewModel(@Nullable LivePlayViewModel livePlayViewModel);

  @Nullable
  public LivePlayViewModel getLivePlayViewModel() {
    return mLivePlayViewModel;
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view; with true, the inflated view is added to root.
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so this path returns a detached view through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached and its XML layout attributes
    // have no parent to turn them into layout parameters.
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, null, false, component);
  }

  public static LivePlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from live_play_fragment; bind looks up the
    // binding by that layout id.
    return (LivePlayFragmentBinding)bind(component, view, R.layout.live_play_fragment);
  }
}
