/*
 * Declares the typed binding for the course_play_fragment layout and holds the bound
 * CoursePlayViewModel. It exposes many of the layout's views as public final fields: text views,
 * image views, layouts, a SeekBar, a video view, a TabLayout and a ViewPager. The constructor only
 * stores those views; finding them and implementing the view-model setter are left to a subclass.
 * The static factories all resolve to ViewDataBinding.inflateInternal or bind with the
 * course_play_fragment layout id, using DataBindingUtil's default component when none is given.
 * This class itself attaches no listeners and does no view setup.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class CoursePlayFragmentBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, from the view the subclass
   * passes in. The fields are filled by the time inflate or bind returns.
   */
  @NonNull
  public final TextView activityDemandAllTimeTv;

  @NonNull
  public final TextView activityDemandCourseParticularYear;

  @NonNull
  public final LinearLayout activityDemandFullAllLl;

  @NonNull
  public final ImageView activityDemandFullImg;

  @NonNull
  public final LinearLayout activityDemandFullLl;

  @NonNull
  public final TextView activityDemandHasplayTimeTv;

  @NonNull
  public final LinearLayout activityDemandLoadingLl;

  @NonNull
  public final ImageView activityDemandLogo;

  @NonNull
  public final LinearLayout activityDemandPlaySmallAllLl;

  @NonNull
  public final ImageView activityDemandPlaySmallImg;

  @NonNull
  public final LinearLayout activityDemandPlaySmallLl;

  @NonNull
  public final RelativeLayout activityDemandProgressRl;

  @NonNull
  public final SeekBar activityDemandSeekbar;

  @NonNull
  public final TextView activityDemandSpeedTv;

  @NonNull
  public final RelativeLayout activityDemandTitleRl;

  @NonNull
  public final TXCloudVideoView activityDemandVideoview;

  @NonNull
  public final RelativeLayout activityDemandVideoviewRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttomBarLl;

  @NonNull
  public final TextView changeAudio;

  @NonNull
  public final RelativeLayout changeVideoRl;

  @NonNull
  public final RelativeLayout gestureBrightLayout;

  @NonNull
  public final ImageView gestureIvPlayerBright;

  @NonNull
  public final ImageView gestureIvPlayerVolume;

  @NonNull
  public final RelativeLayout gestureVolumeLayout;

  @NonNull
  public final TextView getureTvBrightPercentage;

  @NonNull
  public final TextView getureTvVolumePercentage;

  /**
   * mp3pic is typed as RoundImageView rather than a platform ImageView, so code using it can rely
   * on that widget's own API.
   */
  @NonNull
  public final RoundImageView mp3pic;

  @NonNull
  public final Button playWithVideo;

  @NonNull
  public final ImageView replayvideo;

  /**
   * tabs and viewPager are held independently; nothing in this class links the pager to the tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CoursePlayViewModel mCoursePlayViewModel;

  /**
   * The view arguments must follow the same order as the fields. Swapping two views of the same
   * type would compile but put the wrong view in a field.
   */
  protected CoursePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDemandAllTimeTv, TextView activityDemandCourseParticularYear,
      LinearLayout activityDemandFullAllLl, ImageView activityDemandFullImg,
      LinearLayout activityDemandFullLl, TextView activityDemandHasplayTimeTv,
      LinearLayout activityDemandLoadingLl, ImageView activityDemandLogo,
      LinearLayout activityDemandPlaySmallAllLl, ImageView activityDemandPlaySmallImg,
      LinearLayout activityDemandPlaySmallLl, RelativeLayout activityDemandProgressRl,
      SeekBar activityDemandSeekbar, TextView activityDemandSpeedTv,
      RelativeLayout activityDemandTitleRl, TXCloudVideoView activityDemandVideoview,
      RelativeLayout activityDemandVideoviewRl, ImageView back, LinearLayout buttomBarLl,
      TextView changeAudio, RelativeLayout changeVideoRl, RelativeLayout gestureBrightLayout,
      ImageView gestureIvPlayerBright, ImageView gestureIvPlayerVolume,
      RelativeLayout gestureVolumeLayout, TextView getureTvBrightPercentage,
      TextView getureTvVolumePercentage, RoundImageView mp3pic, Button playWithVideo,
      ImageView replayvideo, TabLayout tabs, ImageView videoBack, ImageView videoShare,
      ViewPager viewPager) {
    // _localFieldCount reserves the base class's slots for registering observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandAllTimeTv = activityDemandAllTimeTv;
    this.activityDemandCourseParticularYear = activityDemandCourseParticularYear;
    this.activityDemandFullAllLl = activityDemandFullAllLl;
    this.activityDemandFullImg = activityDemandFullImg;
    this.activityDemandFullLl = activityDemandFullLl;
    this.activityDemandHasplayTimeTv = activityDemandHasplayTimeTv;
    this.activityDemandLoadingLl = activityDemandLoadingLl;
    this.activityDemandLogo = activityDemandLogo;
    this.activityDemandPlaySmallAllLl = activityDemandPlaySmallAllLl;
    this.activityDemandPlaySmallImg = activityDemandPlaySmallImg;
    this.activityDemandPlaySmallLl = activityDemandPlaySmallLl;
    this.activityDemandProgressRl = activityDemandProgressRl;
    this.activityDemandSeekbar = activityDemandSeekbar;
    this.activityDemandSpeedTv = activityDemandSpeedTv;
    this.activityDemandTitleRl = activityDemandTitleRl;
    this.activityDemandVideoview = activityDemandVideoview;
    this.activityDemandVideoviewRl = activityDemandVideoviewRl;
    this.back = back;
    this.buttomBarLl = buttomBarLl;
    this.changeAudio = changeAudio;
    this.changeVideoRl = changeVideoRl;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.mp3pic = mp3pic;
    this.playWithVideo = playWithVideo;
    this.replayvideo = replayvideo;
    this.tabs = tabs;
    this.videoBack = videoBack;
    this.videoShare = videoShare;
    this.viewPager = viewPager;
  }

  public abstract void setCoursePlayViewModel(@Nullable CoursePlayViewModel coursePlayViewModel);

  @Nullable
  public CoursePlayViewModel getCoursePlayViewModel() {
    return mCoursePlayViewModel;
  }

  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so layout params can be computed; attachToRoot decides whether the root is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the course_play_fragment layout being bound to this binding type.
    return (CoursePlayFragmentBinding)ViewDataBinding.<CoursePlayFragmentBinding>inflateInternal(inflater, R.layout.course_play_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CoursePlayFragmentBinding)ViewDataBinding.<CoursePlayFragmentBinding>inflateInternal(inflater, R.layout.course_play_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from course_play_fragment, using the default component.
   */
  public static CoursePlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoursePlayFragmentBinding)bind(component, view, R.layout.course_play_fragment);
  }
}
