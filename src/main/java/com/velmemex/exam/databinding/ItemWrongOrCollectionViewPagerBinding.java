/*
 * Declares the typed view handle for the wrong-or-collection pager page layout. It exposes a
 * RecyclerView and a LinearLayout named noDataView, keeps the bound ViewPagerItemViewModel, and
 * offers static factories that inflate the layout or attach to a view already inflated from it.
 * Setting the model is left to a subclass, which decides how model values reach the two views.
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

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ViewPagerItemViewModel;

public abstract class ItemWrongOrCollectionViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemWrongOrCollectionRecycleView;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Holds the model last passed to setPagerItemModel; getPagerItemModel returns it.
   */
  @Bindable
  protected ViewPagerItemViewModel mPagerItemModel;

  /**
   * The local field count is passed through to the base class, which sizes its observer slots from
   * it.
   */
  protected ItemWrongOrCollectionViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemWrongOrCollectionRecycleView, LinearLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrongOrCollectionRecycleView = itemWrongOrCollectionRecycleView;
    this.noDataView = noDataView;
  }

  public abstract void setPagerItemModel(@Nullable ViewPagerItemViewModel pagerItemModel);

  @Nullable
  public ViewPagerItemViewModel getPagerItemModel() {
    return mPagerItemModel;
  }

  /**
   * Preferred inflate entry point: root and attachToRoot go through unchanged, together with the
   * default binding component.
   */
  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWrongOrCollectionViewPagerBinding>inflateInternal(inflater, R.layout.item_wrong_or_collection_view_pager, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attach, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWrongOrCollectionViewPagerBinding>inflateInternal(inflater, R.layout.item_wrong_or_collection_view_pager, null, false, component);
  }

  /**
   * Binds a view already inflated from item_wrong_or_collection_view_pager instead of inflating a
   * new one.
   */
  public static ItemWrongOrCollectionViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWrongOrCollectionViewPagerBinding)bind(component, view, R.layout.item_wrong_or_collection_view_pager);
  }
}
