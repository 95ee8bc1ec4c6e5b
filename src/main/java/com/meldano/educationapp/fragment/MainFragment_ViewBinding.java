/*
 * Wires the views of MainFragment's layout into its fields and routes clicks on six of them,
 * through debounced listeners, to the single target.onClick method. Each clickable view is also
 * kept in a private field of this binding so that unbind can detach its listener later. unbind
 * nulls every view field on the target, clears those six listeners, then drops the target, and it
 * may run only once per binding.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;
import com.meldano.educationapp.view.TouchRelativeLayout;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the five below keep the clickable views reachable from unbind after the
   * target's own fields have been set to null.
   */
  private View viewRightLl;

  private View viewCheckOutRl;

  private View viewSignImg;

  private View viewLeftTopLl;

  private View viewRightTopLl;

  private View viewLeftLl;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.fragment_main_titleview, "field 'titleView'", TitleView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_course_viewpager, "field 'viewPager'", ViewPager.class);
    // The view with this id is cast to MeasureRecyclerView; any other class makes the lookup
    // throw.
    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_myswiperefreshlayout, "field 'mySwipeRefreshLayout'", MeasureRecyclerView.class);
    target.outRl = Utils.findRequiredViewAsType(source, R.id.fragment_main_out_rl, "field 'outRl'", RelativeLayout.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.fragment_main_top_ll, "field 'topLl'", LinearLayout.class);
    target.rankImg = Utils.findRequiredViewAsType(source, R.id.main_rank_img, "field 'rankImg'", ImageView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.main_rank_tv, "field 'rankTv'", TextView.class);
    target.rankTvEng = Utils.findRequiredViewAsType(source, R.id.main_rank_tv_eng, "field 'rankTvEng'", TextView.class);
    target.learnLineImg = Utils.findRequiredViewAsType(source, R.id.main_learn_line_img, "field 'learnLineImg'", ImageView.class);
    target.learnLineTv = Utils.findRequiredViewAsType(source, R.id.main_learn_line_tv, "field 'learnLineTv'", TextView.class);
    target.learnLineTvEng = Utils.findRequiredViewAsType(source, R.id.main_learn_line_tv_eng, "field 'learnLineTvEng'", TextView.class);
    // Lookup and cast are split for clickable views because the untyped View is reused below to
    // store the view and attach the listener. The description names both the field and the method,
    // so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.main_right_ll, "field 'rightLl' and method 'onClick'");
    target.rightLl = Utils.castView(view, R.id.main_right_ll, "field 'rightLl'", LinearLayout.class);
    viewRightLl = view;
    // DebouncingOnClickListener drops further clicks on any debounced listener until a re-enable
    // step posted to the main thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_check_out_rl, "field 'checkOutRl' and method 'onClick'");
    // Cast to TouchRelativeLayout; a different view class at this id throws during binding.
    target.checkOutRl = Utils.castView(view, R.id.fragment_main_check_out_rl, "field 'checkOutRl'", TouchRelativeLayout.class);
    viewCheckOutRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_main_scroll_view, "field 'scrollView'", MainObservableScrollView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.main_top_content_Rl, "field 'contentRl'", RelativeLayout.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.main_line_right_rl, "field 'rightRl'", RelativeLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.main_line_right_img, "field 'rightImg'", ImageView.class);
    // No cast here, so the field accepts any View subclass.
    target.dividerLine = Utils.findRequiredView(source, R.id.fragment_main_divider_line, "field 'dividerLine'");
    view = Utils.findRequiredView(source, R.id.main_fragment_right_sign_img, "field 'signImg' and method 'onClick'");
    target.signImg = Utils.castView(view, R.id.main_fragment_right_sign_img, "field 'signImg'", ImageView.class);
    viewSignImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_left_top_ll, "field 'leftTopLl' and method 'onClick'");
    target.leftTopLl = Utils.castView(view, R.id.main_left_top_ll, "field 'leftTopLl'", LinearLayout.class);
    viewLeftTopLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_right_top_ll, "field 'rightTopLl' and method 'onClick'");
    target.rightTopLl = Utils.castView(view, R.id.main_right_top_ll, "field 'rightTopLl'", LinearLayout.class);
    viewRightTopLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.answersCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_answers_count_tv, "field 'answersCountTv'", TextView.class);
    target.rightRateTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_rightrate_tv, "field 'rightRateTv'", TextView.class);
    target.dateCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_datecount_tv, "field 'dateCountTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_class_tv, "field 'classTv'", TextView.class);
    target.signInInfoTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_signinfo_tv, "field 'signInInfoTv'", TextView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_main_no_info_nv, "field 'noInfoView'", NoInfoView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.fragment_course_bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // Only a listener is bound for this id; MainFragment has no field for it, so unbind has
    // nothing to null on the target for this view.
    view = Utils.findRequiredView(source, R.id.main_left_ll, "method 'onClick'");
    viewLeftLl = view;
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
    // Throws on a second call, which also keeps the listener fields below from being dereferenced
    // after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.viewPager = null;
    target.mySwipeRefreshLayout = null;
    target.outRl = null;
    target.topLl = null;
    target.rankImg = null;
    target.rankTv = null;
    target.rankTvEng = null;
    target.learnLineImg = null;
    target.learnLineTv = null;
    target.learnLineTvEng = null;
    target.rightLl = null;
    target.checkOutRl = null;
    target.scrollView = null;
    target.contentRl = null;
    target.rightRl = null;
    target.rightImg = null;
    target.dividerLine = null;
    target.signImg = null;
    target.leftTopLl = null;
    target.rightTopLl = null;
    target.answersCountTv = null;
    target.rightRateTv = null;
    target.dateCountTv = null;
    target.classTv = null;
    target.signInInfoTv = null;
    target.noInfoView = null;
    target.bottomLl = null;

    // Removing each listener drops the reference its anonymous class holds to the target, so the
    // views no longer point back to the fragment.
    viewRightLl.setOnClickListener(null);
    viewRightLl = null;
    viewCheckOutRl.setOnClickListener(null);
    viewCheckOutRl = null;
    viewSignImg.setOnClickListener(null);
    viewSignImg = null;
    viewLeftTopLl.setOnClickListener(null);
    viewLeftTopLl = null;
    viewRightTopLl.setOnClickListener(null);
    viewRightTopLl = null;
    viewLeftLl.setOnClickListener(null);
    viewLeftLl = null;

    this.target = null;
  }
}
