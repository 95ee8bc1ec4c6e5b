/*
 * Declares the binding base for the live_play_detail layout, holding three view references and a
 * bindable LivePlayDetailViewModel slot. Its static inflate and bind methods pass that layout id
 * to the androidx data binding library, which creates the concrete binding. The setter is left to
 * a subclass.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlayDetailViewModel;

public abstract class LivePlayDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView teacherHead;

  @NonNull
    public final TextView teacherIntro;

  @NonNull
    public final RelativeLayout teacherLayout;

  /**
   * Stays null until the subclass setter stores a model, and the getter below returns it
   * unchanged.
   */
  @Bindable
    protected LivePlayDetailViewModel mLivePlayDetailViewModel;

  /**
   * Stores the three views as given, so the subclass must pass them in this parameter order.
   */
  protected LivePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teacherHead, TextView teacherIntro, RelativeLayout teacherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherHead = teacherHead;
    this.teacherIntro = teacherIntro;
    this.teacherLayout = teacherLayout;
  }

  public abstract void setLivePlayDetailViewModel(@Nullable LivePlayDetailViewModel livePlayDetailViewModel);

  @Nullable
  public LivePlayDetailViewModel getLivePlayDetailViewModel() {
    return mLivePlayDetailViewModel;
  }

  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the default component. attachToRoot decides whether the
    // new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayDetailBinding>inflateInternal(inflater, R.layout.live_play_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePlayDetailBinding>inflateInternal(inflater, R.layout.live_play_detail, null, false, component);
  }

  /**
   * Binds to an already-inflated live_play_detail view using the default component.
   */
  public static LivePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the library and casts the binding it returns to this type.
    return (LivePlayDetailBinding)bind(component, view, R.layout.live_play_detail);
  }
}
