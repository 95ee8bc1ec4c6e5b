/*
 * Declares the typed handle for the choose-school layout: public fields for the title view and the
 * ViewPager, a slot for the view model, and static factories. Inflate overloads without a
 * component pass DataBindingUtil's default one. inflateInternal then inflates
 * choose_school_fragment, and the mapper for that layout id produces the concrete subclass. bind
 * wraps a view already inflated from that layout. Callers drive the pager directly through
 * chooseSchoolPager.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChooseSchoolViewModel;

/**
 * Binding for choose_school_fragment: the title and the pager of institutions; nothing is bound.
 */
public abstract class ChooseSchoolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  /**
   * Public so the owner can attach an adapter and page listeners; the subclass itself never
   * touches it.
   */
  @NonNull
  public final ViewPager chooseSchoolPager;

  /**
   * Written only by the subclass setter and returned as is by the getter, so it is null before any
   * set.
   */
  @Bindable
  protected ChooseSchoolViewModel mChooseSchoolViewModel;

  protected ChooseSchoolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle, ViewPager chooseSchoolPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.chooseSchoolPager = chooseSchoolPager;
  }

  public abstract void setChooseSchoolViewModel(@Nullable ChooseSchoolViewModel chooseSchoolViewModel);

  @Nullable
  public ChooseSchoolViewModel getChooseSchoolViewModel() {
    return mChooseSchoolViewModel;
  }

  @NonNull
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what makes the mapper build the subclass for
    // choose_school_fragment.
    return ViewDataBinding.<ChooseSchoolFragmentBinding>inflateInternal(inflater, R.layout.choose_school_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseSchoolFragmentBinding>inflateInternal(inflater, R.layout.choose_school_fragment, null, false, component);
  }

  public static ChooseSchoolFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseSchoolFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a choose_school_fragment layout for the lookup by layout id to
    // match.
    return (ChooseSchoolFragmentBinding)bind(component, view, R.layout.choose_school_fragment);
  }
}
