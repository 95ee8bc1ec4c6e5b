/*
 * Declares the binding type for the message detail layout: it holds the views the layout exposes
 * by id and the MessageDetailViewModel variable, while subclasses supply how a new view model is
 * applied. Static inflate methods build an instance by inflating R.layout.message_detail_activity,
 * and bind methods attach one to an already inflated view; the shorter overloads forward to the
 * component-taking ones with DataBindingUtil's default component.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.view.NoInfoView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageDetailViewModel;

public abstract class MessageDetailActivityBinding extends ViewDataBinding {

  /**
   * Each public view is assigned once in the constructor from the array the subclass maps from the
   * layout.
   */
  @NonNull
  public final TextView activityInfoDetailContentTv;

  @NonNull
  public final TextView activityInfoDetailInfoTitleTv;

  @NonNull
  public final NoInfoView activityInfoDetailNoinfoview;

  @NonNull
  public final Button activityInfoDetailSubmitBtn;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final ScrollView messageDetailSl;

  /**
   * Holds the view model last passed to setMessageDetailViewModel; it is null until one is set,
   * and the getter returns it as stored.
   */
  @Bindable
  protected MessageDetailViewModel mMessageDetailViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks;
   * MessageDetailActivityBindingImpl passes 3.
   */
  protected MessageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityInfoDetailContentTv, TextView activityInfoDetailInfoTitleTv,
      NoInfoView activityInfoDetailNoinfoview, Button activityInfoDetailSubmitBtn,
      CustomTitleView activityResetPasswordTitle, ScrollView messageDetailSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInfoDetailContentTv = activityInfoDetailContentTv;
    this.activityInfoDetailInfoTitleTv = activityInfoDetailInfoTitleTv;
    this.activityInfoDetailNoinfoview = activityInfoDetailNoinfoview;
    this.activityInfoDetailSubmitBtn = activityInfoDetailSubmitBtn;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.messageDetailSl = messageDetailSl;
  }

  /**
   * Implementations must store the field, mark it dirty and request a rebind so the views pick it
   * up.
   */
  public abstract void setMessageDetailViewModel(@Nullable MessageDetailViewModel messageDetailViewModel);

  @Nullable
  public MessageDetailViewModel getMessageDetailViewModel() {
    return mMessageDetailViewModel;
  }

  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the inflation; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<MessageDetailActivityBinding>inflateInternal(inflater, R.layout.message_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageDetailActivityBinding>inflateInternal(inflater, R.layout.message_detail_activity, null, false, component);
  }

  public static MessageDetailActivityBinding bind(@NonNull View view) {
    // Used when the layout was already inflated elsewhere; the view is wrapped rather than
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the existing view.
    return (MessageDetailActivityBinding)bind(component, view, R.layout.message_detail_activity);
  }
}
