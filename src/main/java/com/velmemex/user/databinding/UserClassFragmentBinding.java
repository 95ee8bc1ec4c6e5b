/*
 * Holds typed references to the title view and the RecyclerView of the user_class_fragment layout,
 * plus the bound UserClassViewModel. It provides static factories to inflate that layout or to
 * wrap an existing view of it. Overloads without a component pass DataBindingUtil's default
 * component to the ones that take it, and those hand the layout id to ViewDataBinding. Storing the
 * model and rebinding are left to the abstract setter, which UserClassFragmentBindingImpl
 * implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserClassViewModel;

public abstract class UserClassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  /**
   * When this is null, UserClassFragmentBindingImpl passes a null list, adapter and item binding
   * to the recycler.
   */
  @Bindable
  protected UserClassViewModel mUserClassViewModel;

  /**
   * _localFieldCount is 1 in UserClassFragmentBindingImpl, which watches only the model's
   * observableList.
   */
  protected UserClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView moreChapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.moreChapterRecycler = moreChapterRecycler;
  }

  public abstract void setUserClassViewModel(@Nullable UserClassViewModel userClassViewModel);

  @Nullable
  public UserClassViewModel getUserClassViewModel() {
    return mUserClassViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, null, false, component);
  }

  /**
   * The view must be the root of a user_class_fragment layout, because that layout id is used to
   * build the binding.
   */
  public static UserClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserClassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserClassFragmentBinding)bind(component, view, R.layout.user_class_fragment);
  }
}
