/*
 * Binds the home fragment's layout views to typed fields and holds the HomeViewModel that the
 * layout reads. The static inflate overloads build a new view tree from R.layout.fragment_home.
 * The bind overloads wrap a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component. getHomeViewModel only reads mHomeViewModel; storing a
 * model is left to the concrete subclass through setHomeViewModel.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.HomeViewModel;
import com.youth.banner.Banner;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binding for fragment_home: the banner, the exam countdown, the recent-study card and the refresh layout around
 * them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is final, so the same view
   * objects serve for the binding's whole life.
   */
  @NonNull
  public final Banner fragmentHomeBanner;

  @NonNull
  public final TextView fragmentHomeCountDownTitle;

  @NonNull
  public final RoundedImageView fragmentHomeCourseImage;

  @NonNull
  public final TextView fragmentHomeCourseName;

  @NonNull
  public final MaterialProgressBar fragmentHomeProgressBar;

  @NonNull
  public final TextView fragmentHomeProgressTimeRecord;

  @NonNull
  public final TextView fragmentHomeProgressTimeSlash;

  @NonNull
  public final TextView fragmentHomeProgressTimeTotalTime;

  @NonNull
  public final TextView fragmentHomeProgressUnit;

  @NonNull
  public final SmartRefreshLayout fragmentHomeRefreshLayout;

  @NonNull
  public final TextView fragmentHomeSectionName;

  @NonNull
  public final TextView tip;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable locals with
   * it. The views arrive already found, so nothing here searches the tree.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner fragmentHomeBanner,
      TextView fragmentHomeCountDownTitle, RoundedImageView fragmentHomeCourseImage, TextView fragmentHomeCourseName,
      MaterialProgressBar fragmentHomeProgressBar, TextView fragmentHomeProgressTimeRecord,
      TextView fragmentHomeProgressTimeSlash, TextView fragmentHomeProgressTimeTotalTime,
      TextView fragmentHomeProgressUnit, SmartRefreshLayout fragmentHomeRefreshLayout,
      TextView fragmentHomeSectionName, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeBanner = fragmentHomeBanner;
    this.fragmentHomeCountDownTitle = fragmentHomeCountDownTitle;
    this.fragmentHomeCourseImage = fragmentHomeCourseImage;
    this.fragmentHomeCourseName = fragmentHomeCourseName;
    this.fragmentHomeProgressBar = fragmentHomeProgressBar;
    this.fragmentHomeProgressTimeRecord = fragmentHomeProgressTimeRecord;
    this.fragmentHomeProgressTimeSlash = fragmentHomeProgressTimeSlash;
    this.fragmentHomeProgressTimeTotalTime = fragmentHomeProgressTimeTotalTime;
    this.fragmentHomeProgressUnit = fragmentHomeProgressUnit;
    this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
    this.fragmentHomeSectionName = fragmentHomeSectionName;
    this.tip = tip;
  }

  /**
   * Abstract, so this layout's own subclass decides how the model is stored and which bindings
   * rerun when it changes.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  /**
   * Returns null until a model has been stored, for example right after inflate or after
   * setHomeViewModel(null).
   */
  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) in a fragment gives a tree that uses
    // container's layout params but is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under root and casts the result to this binding type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false: the tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_home, for example one that a fragment's
   * onCreateView returned.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
