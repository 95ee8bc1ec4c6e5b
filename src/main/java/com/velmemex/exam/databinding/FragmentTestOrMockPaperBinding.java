/*
 * Declares the typed handle for fragment_test_or_mock_paper. inflate and bind return it, and it
 * exposes the title view and the refresh layout. setPaperListViewModel, left to the concrete
 * subclass, records a TestOrMockPaperViewModel and schedules a rebind. The overloads without a
 * component pass DataBindingUtil's default component on to the forms that resolve
 * R.layout.fragment_test_or_mock_paper.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.TestOrMockPaperViewModel;

/**
 * Binding for fragment_test_or_mock_paper: the title, the course tabs and the list of papers.
 */
public abstract class FragmentTestOrMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView customTitle;

  @NonNull
  public final SmartRefreshLayout fragmentTestOrMockRefreshLayout;

  /**
   * Holds the last model passed to the subclass setter. getPaperListViewModel reads it back and
   * returns null before the first set.
   */
  @Bindable
  protected TestOrMockPaperViewModel mPaperListViewModel;

  /**
   * Both views come already located from the subclass's mapped bindings array. _localFieldCount
   * tells the base class how many observables the subclass can register.
   */
  protected FragmentTestOrMockPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView customTitle, SmartRefreshLayout fragmentTestOrMockRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.fragmentTestOrMockRefreshLayout = fragmentTestOrMockRefreshLayout;
  }

  public abstract void setPaperListViewModel(@Nullable TestOrMockPaperViewModel paperListViewModel);

  @Nullable
  public TestOrMockPaperViewModel getPaperListViewModel() {
    return mPaperListViewModel;
  }

  @NonNull
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestOrMockPaperBinding>inflateInternal(inflater, R.layout.fragment_test_or_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<FragmentTestOrMockPaperBinding>inflateInternal(inflater, R.layout.fragment_test_or_mock_paper, null, false, component);
  }

  public static FragmentTestOrMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestOrMockPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast narrows the base binding returned for
    // that layout id.
    return (FragmentTestOrMockPaperBinding)bind(component, view, R.layout.fragment_test_or_mock_paper);
  }
}
