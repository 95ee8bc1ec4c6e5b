/*
 * Typed handle on the activity_main layout. The static inflate and bind methods build an instance
 * over the layout and expose the frame layout, the bottom tab view and the nested top-bar binding
 * as final fields. The main view model is held here, and the subclass's setMainViewModel pushes it
 * into the views. Callers create the binding first and then set the view model; until then
 * getMainViewModel returns null.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.TopBarViewBinding;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for activity_main: the top bar (an included top_bar_view), the fragment frame and the bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Found by the main_frameLayout id and assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final PageNavigationView mainPagerBottomTab;

  /**
   * Nested binding of the included top bar; the subclass forwards invalidation, the lifecycle
   * owner and the view model to it.
   */
  @NonNull
  public final TopBarViewBinding mainTopBar;


  @Bindable
  protected MainViewModel mMainViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainFrameLayout, PageNavigationView mainPagerBottomTab, TopBarViewBinding mainTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameLayout = mainFrameLayout;
    this.mainPagerBottomTab = mainPagerBottomTab;
    this.mainTopBar = mainTopBar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views get no layout parameters from a root and are not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
