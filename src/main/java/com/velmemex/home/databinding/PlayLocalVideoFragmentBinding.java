/*
 * Exposes the views of the play_local_video_fragment layout as final fields and holds the
 * PlayLocalVideoViewModel bound to it, while the static inflate and bind methods produce instances
 * for that layout. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call the base class with
 * R.layout.play_local_video_fragment. Writing the view model is left to the subclass's
 * setPlayLocalVideoViewModel, which stores it in the protected field that the getter returns.
 */
package com.velmemex.home.databinding;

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

import com.velmemex.home.R;
import com.velmemex.home.view.CustomVideoView;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

public abstract class PlayLocalVideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityDemandLocalCourseYear;
    @NonNull
    public final ImageView activityDemandLocalLogo;
    @NonNull
    public final CustomVideoView activityDemandLocalOriginVideoview;
    @NonNull
    public final RelativeLayout activityDemandLocalVideoviewRl;
    @NonNull
    public final ImageView backFullscreen;
    @NonNull
    public final ImageView videoShare;
    @Bindable
    protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

    /**
     * localFieldCount tells the base class how many observable listener slots to reserve, and the
     * view arguments arrive already resolved from the inflated layout and are kept for the
     * binding's lifetime.
     */
    protected PlayLocalVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView activityDemandLocalCourseYear, ImageView activityDemandLocalLogo,
        CustomVideoView activityDemandLocalOriginVideoview, RelativeLayout activityDemandLocalVideoviewRl,
        ImageView backFullscreen, ImageView videoShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDemandLocalCourseYear = activityDemandLocalCourseYear;
        this.activityDemandLocalLogo = activityDemandLocalLogo;
        this.activityDemandLocalOriginVideoview = activityDemandLocalOriginVideoview;
        this.activityDemandLocalVideoviewRl = activityDemandLocalVideoviewRl;
        this.backFullscreen = backFullscreen;
        this.videoShare = videoShare;
    }
    public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel playLocalVideoViewModel);
    @Nullable
    public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
        return mPlayLocalVideoViewModel;
    }

    @NonNull
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.play_local_video_fragment and returns the binding
        // registered for that layout, typed as this class.
        return ViewDataBinding.<PlayLocalVideoFragmentBinding>inflateInternal(inflater, R.layout.play_local_video_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the root view gets no parent layout parameters and
        // is not attached anywhere.
        return ViewDataBinding.<PlayLocalVideoFragmentBinding>inflateInternal(inflater, R.layout.play_local_video_fragment, null, false, component);
    }
    public static PlayLocalVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayLocalVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the cast relies on the base bind call
        // returning the binding type registered for play_local_video_fragment.
        return (PlayLocalVideoFragmentBinding)bind(component, view, R.layout.play_local_video_fragment);
    }
}
