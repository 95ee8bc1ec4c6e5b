/*
 * Declares the binding for fragment_live with one LiveViewModel variable and four views exposed as
 * public final fields so the fragment can drive them in code: the tab indicator, the refresh
 * layout, the chapter list and the no-data view. The subclass hands those views to the
 * constructor. Inflate methods create the layout with its binding, and bind wraps a view already
 * inflated from it; forms without a component use DataBindingUtil's default.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_live: the live/replay tabs, the refreshable list and the no-data view.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  /**
   * Tab strip; this class only holds the reference and configures nothing on it.
   */
  @NonNull
  public final MagicIndicator fragmentLiveTabLayout;

  /**
   * Refresh container; its refresh and load-more listeners are not set here.
   */
  @NonNull
  public final SmartRefreshLayout messageFresh;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  /**
   * No-data view held for the owner to show or hide; the binding does not change its visibility.
   */
  @NonNull
  public final LinearLayout noDataView;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * The four views arrive in the order of the fields above and are stored unchanged.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator fragmentLiveTabLayout, SmartRefreshLayout messageFresh,
      RecyclerView moreChapterRecycler, LinearLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLiveTabLayout = fragmentLiveTabLayout;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.noDataView = noDataView;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached; the caller adds the returned root itself.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
