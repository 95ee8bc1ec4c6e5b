/*
 * Holds the views and the bindable VideoListItemViewModel for one row of the live list layout. It
 * also offers static inflate and bind factories that build a binding from
 * R.layout.live_item_live_list. A concrete subclass passes the eight views to the constructor and
 * implements setVideoListItem. Callers create a row through a factory and then set its item.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.VideoListItemViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class LiveItemLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLiveCover;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final GifImageView itemLiveStateImage;

  @NonNull
  public final TextView itemLiveTeacher;

  @NonNull
  public final TextView itemLiveTeacherName;

  @NonNull
  public final TextView itemLiveTime;

  @NonNull
  public final ImageView itemLiveTimeImage;

  @NonNull
  public final ImageView liveMask;

  @Bindable
  protected VideoListItemViewModel mVideoListItem;

  protected LiveItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLiveCover, TextView itemLiveName, GifImageView itemLiveStateImage,
      TextView itemLiveTeacher, TextView itemLiveTeacherName, TextView itemLiveTime,
      ImageView itemLiveTimeImage, ImageView liveMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLiveCover = itemLiveCover;
    this.itemLiveName = itemLiveName;
    this.itemLiveStateImage = itemLiveStateImage;
    this.itemLiveTeacher = itemLiveTeacher;
    this.itemLiveTeacherName = itemLiveTeacherName;
    this.itemLiveTime = itemLiveTime;
    this.itemLiveTimeImage = itemLiveTimeImage;
    this.liveMask = liveMask;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches the row views.
   */
  public abstract void setVideoListItem(@Nullable VideoListItemViewModel VideoListItem);

  @Nullable
  public VideoListItemViewModel getVideoListItem() {
    return mVideoListItem;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is also added to
   * it. This overload uses the default DataBindingComponent.
   */
  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_item_live_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's XML layout params aren't resolved
   * against any parent.
   */
  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, null, false, component);
  }

  /**
   * view must be the root of an inflated live_item_live_list layout; the result is cast to this
   * type.
   */
  public static LiveItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveItemLiveListBinding)bind(component, view, R.layout.live_item_live_list);
  }
}
