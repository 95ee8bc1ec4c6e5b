package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.HomeMenuItemViewModel;

/**
 * Binding for item_home_menu. Callers can reach only the row layout and the image; the two text
 * views are held by the implementation alone.
 */
public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemHomeMenuLineLayout;

  @NonNull
  public final ImageView menuItemImage;

  @Bindable
  protected HomeMenuItemViewModel mHomeMenuItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to. The two views
   * arrive already located in the inflated layout.
   */
  protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemHomeMenuLineLayout, ImageView menuItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeMenuLineLayout = itemHomeMenuLineLayout;
    this.menuItemImage = menuItemImage;
  }

  public abstract void setHomeMenuItemViewModel(@Nullable HomeMenuItemViewModel homeMenuItemViewModel);

  /**
   * Returns the last model passed to the setter, or null before one is set.
   */
  @Nullable
  public HomeMenuItemViewModel getHomeMenuItemViewModel() {
    return mHomeMenuItemViewModel;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters resolve the same way as
    // everywhere else in the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is not attached, and the caller must add it
    // to a parent.
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_menu.
    return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
  }
}
