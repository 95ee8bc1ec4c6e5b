/*
 * Butter Knife binding for MainActivity. The constructor looks up the drawer layout, the four
 * bottom tabs' icons and labels, and the navigation panel's user and menu entries, and stores them
 * in the activity's fields. Nine views also get a debouncing click listener, and each of them
 * forwards to the same target.onClick, which therefore has to tell them apart by view id. The
 * binding keeps its own reference to each clickable view, so unbind can detach the listeners after
 * nulling the activity's fields.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.DragLayout;
import com.meldano.educationapp.view.MyRelativeLayout;
import org.kymjs.kjframe.widget.RoundImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry a click listener are kept here, apart from the target's fields, because four
   * of them (the tab rows) are never stored on the activity and unbind still has to reach them.
   */
  private View activityMainMainLlClick;

  private View activityMainCourseLlClick;

  private View activityMainLiveLlClick;

  private View activityMainFindLlClick;

  private View navSettingClick;

  private View navDateClick;

  private View navMessageClick;

  private View navOffClick;

  private View userInfoClick;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the plain View long enough to cast it into the
    // target field, remember it and attach the listener.
    View view;
    // Each required lookup throws if the id is missing from the inflated layout or the view has a
    // different class; the quoted string names the field in that error.
    target.MainActivityDragLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_draglayout, "field 'MainActivityDragLayout'", DragLayout.class);
    target.outRl = Utils.findRequiredViewAsType(source, R.id.activity_main_out_rl, "field 'outRl'", MyRelativeLayout.class);
    target.mainImg = Utils.findRequiredViewAsType(source, R.id.activity_main_main_img, "field 'mainImg'", ImageView.class);
    target.mainTv = Utils.findRequiredViewAsType(source, R.id.activity_main_main_tv, "field 'mainTv'", TextView.class);
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.activity_main_course_img, "field 'courseImg'", ImageView.class);
    target.courseTv = Utils.findRequiredViewAsType(source, R.id.activity_main_course_tv, "field 'courseTv'", TextView.class);
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.activity_main_live_img, "field 'liveImg'", ImageView.class);
    target.liveTv = Utils.findRequiredViewAsType(source, R.id.activity_main_live_tv, "field 'liveTv'", TextView.class);
    target.findImg = Utils.findRequiredViewAsType(source, R.id.activity_main_find_img, "field 'findImg'", ImageView.class);
    target.findTv = Utils.findRequiredViewAsType(source, R.id.activity_main_find_tv, "field 'findTv'", TextView.class);
    target.navUserIcon = Utils.findRequiredViewAsType(source, R.id.nav_user_icon, "field 'navUserIcon'", RoundImageView.class);
    target.navUserNameTv = Utils.findRequiredViewAsType(source, R.id.nav_user_name, "field 'navUserNameTv'", TextView.class);
    // The nav entries are both stored and clickable, so the view is found once untyped and then
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.nav_user_info, "field 'userInfo' and method 'onClick'");
    target.userInfo = Utils.castView(view, R.id.nav_user_info, "field 'userInfo'", LinearLayout.class);
    userInfoClick = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_message_ll, "field 'navMessage' and method 'onClick'");
    target.navMessage = Utils.castView(view, R.id.nav_message_ll, "field 'navMessage'", LinearLayout.class);
    navMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_off_ll, "field 'navOff' and method 'onClick'");
    target.navOff = Utils.castView(view, R.id.nav_off_ll, "field 'navOff'", LinearLayout.class);
    navOffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_date_ll, "field 'navDate' and method 'onClick'");
    target.navDate = Utils.castView(view, R.id.nav_date_ll, "field 'navDate'", LinearLayout.class);
    navDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_setting_ll, "field 'navSetting' and method 'onClick'");
    target.navSetting = Utils.castView(view, R.id.nav_setting_ll, "field 'navSetting'", LinearLayout.class);
    navSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // messageCountTv is only shown, not clicked, so it takes the typed lookup without a listener.
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.nav_message_num, "field 'messageCountTv'", TextView.class);
    // The four tab rows are bound for clicks only; the activity has no field for them, so the view
    // reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.activity_main_main_ll, "method 'onClick'");
    activityMainMainLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_course_ll, "method 'onClick'");
    activityMainCourseLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_live_ll, "method 'onClick'");
    activityMainLiveLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_find_ll, "method 'onClick'");
    activityMainFindLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.MainActivityDragLayout = null;
    target.outRl = null;
    target.mainImg = null;
    target.mainTv = null;
    target.courseImg = null;
    target.courseTv = null;
    target.liveImg = null;
    target.liveTv = null;
    target.findImg = null;
    target.findTv = null;
    target.navUserIcon = null;
    target.navUserNameTv = null;
    target.userInfo = null;
    target.navMessage = null;
    target.navOff = null;
    target.navDate = null;
    target.navSetting = null;
    target.messageCountTv = null;

    // Setting each listener to null makes the views let go of the anonymous listeners, each of
    // which captures target; the click fields are then dropped as well.
    activityMainMainLlClick.setOnClickListener(null);
    activityMainMainLlClick = null;
    activityMainCourseLlClick.setOnClickListener(null);
    activityMainCourseLlClick = null;
    activityMainLiveLlClick.setOnClickListener(null);
    activityMainLiveLlClick = null;
    activityMainFindLlClick.setOnClickListener(null);
    activityMainFindLlClick = null;
    navSettingClick.setOnClickListener(null);
    navSettingClick = null;
    navDateClick.setOnClickListener(null);
    navDateClick = null;
    navMessageClick.setOnClickListener(null);
    navMessageClick = null;
    navOffClick.setOnClickListener(null);
    navOffClick = null;
    userInfoClick.setOnClickListener(null);
    userInfoClick = null;

    // Clearing target is what marks the binding as used up.
    this.target = null;
  }
}
