/*
 * Declares the typed binding for the user info fragment layout: public fields for the title bar
 * and the round avatar view, a bindable view model field that subclasses fill, and static
 * factories. Each inflate or bind overload without a component argument delegates to the matching
 * overload with DataBindingUtil.getDefaultComponent(). That overload inflates or binds
 * R.layout.user_info_fragment through ViewDataBinding and returns it as this type.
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

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserInfoViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class UserInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CustomTitleView activityResetPasswordTitle;

    @NonNull
    public final RoundImageView icon;

    /**
     * Kept in the base type so getUserInfoViewModel works on any binding of this layout; the
     * subclass's setter writes it and starts a rebind.
     */
    @Bindable
    protected UserInfoViewModel mUserInfoViewModel;

    protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTitleView activityResetPasswordTitle, RoundImageView icon) {
        // _localFieldCount is the number of observables the subclass may register;
        // UserInfoFragmentBindingImpl passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.icon = icon;
    }

    public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

    @Nullable
    public UserInfoViewModel getUserInfoViewModel() {
        return mUserInfoViewModel;
    }

    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
      @Deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
    */
    @Deprecated
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters, and the inflated
        // view is not added to it.
        return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
      @Deprecated use {@link #inflate(LayoutInflater inflater)}
    */
    @Deprecated
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, with attachToRoot false.
        return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, null, false, component);
    }
    public static UserInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
      @Deprecated use {@link #bind(View view)}
    */
    @Deprecated
    public static UserInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for the view, and the result is cast to this type.
        return (UserInfoFragmentBinding)bind(component, view, R.layout.user_info_fragment);
    }
}
