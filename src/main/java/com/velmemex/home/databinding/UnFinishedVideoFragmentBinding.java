/*
 * Exposes the views of the un_finished_video_fragment layout as final fields and holds the
 * UnFinishedVideoViewModel for that layout. Those views are a title view, a RecyclerView, a
 * LinearLayout and a ProgressBar. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component. The deprecated overloads hand
 * R.layout.un_finished_video_fragment to the base class. Storing the model is left to a subclass
 * through the abstract setter, and the getter returns the protected field.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoViewModel;

public abstract class UnFinishedVideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleView activityResetPasswordTitle;
    @NonNull
    public final RecyclerView downloadRecycler;
    @NonNull
    public final LinearLayout downloadalllayout;
    @NonNull
    public final ProgressBar progress;
    @Bindable
    protected UnFinishedVideoViewModel mUnFinishedVideoViewModel;

    /**
     * The views are supplied once, already cast from the inflated layout, and stay fixed;
     * localFieldCount sets how many observable listener slots the base class reserves.
     */
    protected UnFinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler, LinearLayout downloadalllayout,
        ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.downloadRecycler = downloadRecycler;
        this.downloadalllayout = downloadalllayout;
        this.progress = progress;
    }
    public abstract void setUnFinishedVideoViewModel(@Nullable UnFinishedVideoViewModel unFinishedVideoViewModel);
    @Nullable
    public UnFinishedVideoViewModel getUnFinishedVideoViewModel() {
        return mUnFinishedVideoViewModel;
    }

    @NonNull
    public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean that no parent layout parameters are applied and the view
        // is returned unattached.
        return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, null, false, component);
    }
    public static UnFinishedVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnFinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout, because the cast relies on the base bind returning
        // the binding type registered for un_finished_video_fragment.
        return (UnFinishedVideoFragmentBinding)bind(component, view, R.layout.un_finished_video_fragment);
    }
}
