/*
 * Declares the binding for the live_play_eav layout: public references to its title view, submit
 * text, refresh layout and list, plus the bindable view-model slot that a subclass fills. The
 * static inflate and bind methods all end in inflateInternal or the base bind with that layout id,
 * so callers get the concrete binding the runtime picks for it. The variants without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlayEavViewModel;

public abstract class LivePlayEavBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final TextView evaSubmit;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshLayout;

  @NonNull
  public final RecyclerView listview;

  /**
   * Protected so the concrete setter can assign it and schedule a rebind; the getter below returns
   * it as-is, and it is null until a model is set.
   */
  @Bindable
  protected LivePlayEavViewModel mLivePlayEavViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the implementation in this document passes 3.
   */
  protected LivePlayEavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, TextView evaSubmit,
      SmartRefreshLayout fragmentRefreshLayout, RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.evaSubmit = evaSubmit;
    this.fragmentRefreshLayout = fragmentRefreshLayout;
    this.listview = listview;
  }

  /**
   * The implementation in this document stores the model, sets its view-model dirty bit and
   * requests a rebind; the getter only reads the stored field.
   */
  public abstract void setLivePlayEavViewModel(@Nullable LivePlayEavViewModel livePlayEavViewModel);

  @Nullable
  public LivePlayEavViewModel getLivePlayEavViewModel() {
    return mLivePlayEavViewModel;
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, null, false, component);
  }

  public static LivePlayEavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayEavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from live_play_eav; the base bind looks up the
    // binding for that layout id.
    return (LivePlayEavBinding)bind(component, view, R.layout.live_play_eav);
  }
}
