/*
 * Typed binding for the about_us_fragment layout. It exposes the image, the two text views and the
 * title view as final fields, and holds an AboutUsViewModel as its bindable variable. Every static
 * inflate and bind overload ends in ViewDataBinding's internal inflate or bind with this layout
 * id. The overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass decides what setting the view model does.
 */
package com.velmemex.user.databinding;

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

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.AboutUsViewModel;

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityAboutUsImg;

  @NonNull
  public final TextView activityAboutUsTv;

  @NonNull
  public final TextView activityAboutUsVersionNameTv;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @Bindable
  protected AboutUsViewModel mAboutUsViewModel;

  /**
   * _localFieldCount tells the base class how many observables to track; the view references come
   * from the subclass, which locates them in the inflated layout.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityAboutUsImg, TextView activityAboutUsTv, TextView activityAboutUsVersionNameTv,
      CustomTitleView activityResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutUsImg = activityAboutUsImg;
    this.activityAboutUsTv = activityAboutUsTv;
    this.activityAboutUsVersionNameTv = activityAboutUsVersionNameTv;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
  }

  /**
   * Implemented by the subclass; the getter below only reads the stored field, which is null until
   * it is set.
   */
  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    return mAboutUsViewModel;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated layout to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds binding.getRoot() to a hierarchy.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
  }

  public static AboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_us_fragment layout, because the layout id picks the
    // binding class before the cast.
    return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}
