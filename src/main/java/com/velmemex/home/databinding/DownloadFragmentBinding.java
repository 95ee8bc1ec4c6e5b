/*
 * Holds the typed views and the view-model slot for the download_fragment layout, and provides
 * static factories that build a concrete binding. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * R.layout.download_fragment to ViewDataBinding.inflateInternal, or to bind for an existing view.
 * Subclasses fill the final view fields through the protected constructor and implement
 * setDownLoadViewModel, which stores the value that getDownLoadViewModel returns.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.DownLoadViewModel;

public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected DownLoadViewModel mDownLoadViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will register; the four views are
   * assigned once here and never replaced.
   */
  protected DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler,
      LinearLayout noDataView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.downloadRecycler = downloadRecycler;
    this.noDataView = noDataView;
    this.progress = progress;
  }

  /**
   * Implementations store the model and request a rebind, so views update on the next binding pass
   * rather than at once.
   */
  public abstract void setDownLoadViewModel(@Nullable DownLoadViewModel downLoadViewModel);

  @Nullable
  public DownLoadViewModel getDownLoadViewModel() {
    return mDownLoadViewModel;
  }

  /**
   * Following LayoutInflater rules, attachToRoot true adds the layout to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
  }

  /**
   * Binds a download_fragment root view that is already inflated, using the default component.
   */
  public static DownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
  }
}
