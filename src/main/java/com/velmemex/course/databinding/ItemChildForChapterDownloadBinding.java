/*
 * Binding class for the item_child_for_chapter_download layout: it holds the layout's four views
 * and the DownloadItemViewModel variable. The static inflate and bind factories hand the layout id
 * to ViewDataBinding. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies setDownloadChildrenModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.DownloadItemViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ItemChildForChapterDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView downladinfo;

  @NonNull
  public final MaterialProgressBar downloadProgressbar;

  @NonNull
  public final TextView downloadstatus;

  @NonNull
  public final TextView itemChildSectionName;

  @Bindable
  protected DownloadItemViewModel mDownloadChildrenModel;

  /**
   * The views are passed in already found, so each field is set once here and stays final for the
   * binding's life.
   */
  protected ItemChildForChapterDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downladinfo, MaterialProgressBar downloadProgressbar,
      TextView downloadstatus, TextView itemChildSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downladinfo = downladinfo;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadstatus = downloadstatus;
    this.itemChildSectionName = itemChildSectionName;
  }

  /**
   * Implementations store the model in mDownloadChildrenModel and schedule a rebind.
   */
  public abstract void setDownloadChildrenModel(@Nullable DownloadItemViewModel downloadChildrenModel);

  @Nullable
  public DownloadItemViewModel getDownloadChildrenModel() {
    return mDownloadChildrenModel;
  }

  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate; root and attachToRoot work as
    // for LayoutInflater.inflate.
    return ViewDataBinding.<ItemChildForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemChildForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_download, null, false, component);
  }

  public static ItemChildForChapterDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildForChapterDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (ItemChildForChapterDownloadBinding)bind(component, view, R.layout.item_child_for_chapter_download);
  }
}
