/*
 * Holds typed references to the views of the play_setting_fragment layout and the
 * PlaySettingViewModel that drives them. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The constructor receives each view already
 * located by the subclass and stores it in a final field. The view model reaches the binding only
 * through the abstract setter, which the subclass implements to schedule a rebind. Every inflate
 * and bind overload ends in ViewDataBinding with the same layout resource, so all of them yield
 * the same concrete binding for that layout.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PlaySettingViewModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class PlaySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final ToggleButton playSettingAutoPlayToggleBtn;

  @NonNull
  public final RelativeLayout playSettingDefinitionRl;

  @NonNull
  public final TextView playSettingDefinitionTv;

  @NonNull
  public final ToggleButton playSettingJumpHeadToggleBtn;

  @Bindable
  protected PlaySettingViewModel mPlaySettingViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast and none is checked for null here.
   */
  protected PlaySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, ToggleButton playSettingAutoPlayToggleBtn,
      RelativeLayout playSettingDefinitionRl, TextView playSettingDefinitionTv,
      ToggleButton playSettingJumpHeadToggleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.playSettingAutoPlayToggleBtn = playSettingAutoPlayToggleBtn;
    this.playSettingDefinitionRl = playSettingDefinitionRl;
    this.playSettingDefinitionTv = playSettingDefinitionTv;
    this.playSettingJumpHeadToggleBtn = playSettingJumpHeadToggleBtn;
  }

  /**
   * Implementations store the model and mark the bindings dirty so the views refresh on the next
   * pass.
   */
  public abstract void setPlaySettingViewModel(@Nullable PlaySettingViewModel playSettingViewModel);

  @Nullable
  public PlaySettingViewModel getPlaySettingViewModel() {
    return mPlaySettingViewModel;
  }

  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through so that binding adapters supplied by it apply to this
    // inflation.
    return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without a container's layout parameters and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, null, false, component);
  }

  public static PlaySettingFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a play_setting_fragment inflation for the cast in the other
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view if there is one; otherwise a new one is
    // created for the layout.
    return (PlaySettingFragmentBinding)bind(component, view, R.layout.play_setting_fragment);
  }
}
