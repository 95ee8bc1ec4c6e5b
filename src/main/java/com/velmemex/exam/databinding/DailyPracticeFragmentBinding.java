/*
 * Declares the binding for the daily practice fragment layout, which exposes the title bar, the
 * no-data LinearLayout, the practice RecyclerView and the SmartRefreshLayout and holds a
 * DailyPracticeViewModel. The static factories create or attach the binding for
 * daily_practice_fragment through the library's inflate and bind calls. When the caller gives no
 * component, they supply DataBindingUtil's default one. Storing a view model is left to the
 * abstract setter, so the concrete subclass decides which views react to it.
 */
package com.velmemex.exam.databinding;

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
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

public abstract class DailyPracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView fragmentWrongOrCollectionQuesTitle;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView practiceList;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Null until the subclass setter stores a view model; the getter returns this reference.
   */
  @Bindable
  protected DailyPracticeViewModel mDailyPracticeViewModel;

  /**
   * Each view is passed in already located; the base class receives only the count of observables
   * the subclass may watch.
   */
  protected DailyPracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView fragmentWrongOrCollectionQuesTitle, LinearLayout noDataView,
      RecyclerView practiceList, SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWrongOrCollectionQuesTitle = fragmentWrongOrCollectionQuesTitle;
    this.noDataView = noDataView;
    this.practiceList = practiceList;
    this.refreshlayout = refreshlayout;
  }

  public abstract void setDailyPracticeViewModel(
      @Nullable DailyPracticeViewModel dailyPracticeViewModel);

  @Nullable
  public DailyPracticeViewModel getDailyPracticeViewModel() {
    return mDailyPracticeViewModel;
  }

  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to its parent.
    return ViewDataBinding.<DailyPracticeFragmentBinding>inflateInternal(inflater, R.layout.daily_practice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied to the root.
    return ViewDataBinding.<DailyPracticeFragmentBinding>inflateInternal(inflater, R.layout.daily_practice_fragment, null, false, component);
  }

  public static DailyPracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPracticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from daily_practice_fragment.
    return (DailyPracticeFragmentBinding)bind(component, view, R.layout.daily_practice_fragment);
  }
}
