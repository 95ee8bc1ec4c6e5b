/*
 * Holds the four views of the user_class_item_layout row (three TextViews and an ImageView) plus a
 * UserClassItemViewModel. It offers static factories to inflate that layout or to wrap a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * on, and the component-taking overloads hand the layout id to ViewDataBinding. The model can only
 * be read through the getter here, and writing it is left to the abstract setter of a subclass.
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

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserClassItemViewModel;

public abstract class UserClassItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView classcoursenum;

  @NonNull
  public final ImageView classimage;

  @NonNull
  public final TextView classinclude;

  @NonNull
  public final TextView classname;

  @Bindable
  protected UserClassItemViewModel mUserClassItemViewModel;

  /**
   * Stores each located view in a final field and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected UserClassItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classcoursenum, ImageView classimage, TextView classinclude, TextView classname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classcoursenum = classcoursenum;
    this.classimage = classimage;
    this.classinclude = classinclude;
    this.classname = classname;
  }

  public abstract void setUserClassItemViewModel(@Nullable UserClassItemViewModel userClassItemViewModel);

  @Nullable
  public UserClassItemViewModel getUserClassItemViewModel() {
    return mUserClassItemViewModel;
  }

  /**
   * For a RecyclerView row, attachToRoot must be false because RecyclerView adds the item view
   * itself. root then only supplies layout parameters.
   */
  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the row.
   */
  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, null, false, component);
  }

  /**
   * The view must be the root of a user_class_item_layout row, because that layout id is used to
   * build the binding.
   */
  public static UserClassItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserClassItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserClassItemLayoutBinding)bind(component, view, R.layout.user_class_item_layout);
  }
}
