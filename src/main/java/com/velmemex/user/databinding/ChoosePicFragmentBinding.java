/*
 * Declares the typed handle for the choose-picture layout: two public text views, the view-model
 * slot, and static factories. Each inflate overload without a component forwards to the matching
 * one with DataBindingUtil's default component. Those call inflateInternal with
 * choose_pic_fragment, so the mapper for that layout id decides which concrete subclass is built.
 * bind does the same for a view that is already inflated. Subclasses supply setChoosePicViewModel,
 * which must store the model here.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

/**
 * Binding for choose_pic_fragment: gallery, camera and cancel run their commands.
 */
public abstract class ChoosePicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePicLocal;

  @NonNull
  public final TextView choosePicPhoto;

  /**
   * Backs getChoosePicViewModel; only the subclass setter writes it, so it is null until a model
   * is set.
   */
  @Bindable
  protected ChoosePicViewModel mChoosePicViewModel;

  protected ChoosePicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView choosePicLocal, TextView choosePicPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePicLocal = choosePicLocal;
    this.choosePicPhoto = choosePicPhoto;
  }

  public abstract void setChoosePicViewModel(@Nullable ChoosePicViewModel choosePicViewModel);

  @Nullable
  public ChoosePicViewModel getChoosePicViewModel() {
    return mChoosePicViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * root view itself.
   */
  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, null, false, component);
  }

  public static ChoosePicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a choose_pic_fragment layout, or the lookup by layout
    // id does not match.
    return (ChoosePicFragmentBinding)bind(component, view, R.layout.choose_pic_fragment);
  }
}
