/*
 * Exposes the six views of the down_loaded_item row and a slot for its DownLoadedItemViewModel,
 * with static helpers that inflate the layout or attach to an existing view. The inflate and bind
 * forms without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * one, and those give the layout id to ViewDataBinding. The concrete subclass fills the texts and
 * the icon, and wires the click handlers, from the view model each time setDownLoadedItemViewModel
 * is called.
 */
package com.velmemex.home.databinding;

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

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.DownLoadedItemViewModel;

/**
 * This class holds all of the {@link ViewDataBinding}s inside of {@code R.layout.down_loaded_item}.
 */
public abstract class DownLoadedItemBinding extends ViewDataBinding {

  /**
   * Bound to videoInfos.getCourseName() of the view model.
   */
  @NonNull
  public final TextView courseName;

  /**
   * Bound to videoInfos.getTearchName() of the view model.
   */
  @NonNull
  public final TextView courseTeacher;

  /**
   * Its click runs the view model's deleteCommand.
   */
  @NonNull
  public final TextView deletelayout;

  /**
   * Shows the image at videoInfos.getIconUrl(), with download_class_default passed as the default.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Clicking anywhere on the item runs showFinishedDetailCommand.
   */
  @NonNull
  public final RelativeLayout itemlayout;

  /**
   * Bound to videoInfos.getVideoNum() as text.
   */
  @NonNull
  public final TextView videoNum;

  /**
   * Null until setDownLoadedItemViewModel is called; the concrete class reads it on each binding
   * pass.
   */
  @Bindable
  protected DownLoadedItemViewModel mDownLoadedItemViewModel;

  /**
   * The concrete class passes 0 for _localFieldCount, because this row registers no observable
   * fields.
   */
  protected DownLoadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView courseTeacher, TextView deletelayout, ImageView icon,
      RelativeLayout itemlayout, TextView videoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.videoNum = videoNum;
  }

  /**
   * Implementations store the object, mark it dirty and request a rebind; passing null binds every
   * text, URL and command as null.
   */
  public abstract void setDownLoadedItemViewModel(@Nullable DownLoadedItemViewModel downLoadedItemViewModel);

  @Nullable
  public DownLoadedItemViewModel getDownLoadedItemViewModel() {
    return mDownLoadedItemViewModel;
  }

  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false; the caller, typically a list adapter, attaches the
    // returned root itself.
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, null, false, component);
  }

  public static DownLoadedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownLoadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from down_loaded_item and casts the result to this type.
    return (DownLoadedItemBinding)bind(component, view, R.layout.down_loaded_item);
  }
}
