/*
 * Connects the live-broadcast screen's layout to its activity. The constructor resolves every
 * required view by ID from the source view and assigns it to the activity's fields. Six click
 * targets are wired to the activity's onViewClicked method, including one back image that gets a
 * listener but no field. unbind() clears the fields, removes all six listeners and then drops the
 * target, so a second call throws.
 */
package com.meldano.educationapp.activity;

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

import com.tencent.ilivesdk.view.AVRootView;
import com.meldano.educationapp.R;

public class LiveActivity_ViewBinding<T extends LiveActivity> implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these holds a view only so its click listener can be removed in unbind(). None of them
   * is ever read for any other purpose.
   */
  private View fullImgClick;

  private View liveTableClick;

  private View liveEvaluationClick;

  private View liveCourseClick;

  private View shareImgClick;

  private View backImgClick;

  /**
   * Must run on the UI thread with a fully inflated source. Any missing or wrongly typed ID makes
   * Butter Knife throw IllegalStateException, with the quoted description naming the field.
   */
  @UiThread
  public LiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.activity_live_title_rl, "field 'titleRl'", RelativeLayout.class);
    target.avRootView = Utils.findRequiredViewAsType(source, R.id.activity_live_av_root_view, "field 'avRootView'", AVRootView.class);
    // Clickable views are fetched once as a View and then cast. That way the field and the
    // listener holder refer to the same instance.
    view = Utils.findRequiredView(source, R.id.activity_live_full_img, "field 'fullImg' and method 'onViewClicked'");
    target.fullImg = Utils.castView(view, R.id.activity_live_full_img, "field 'fullImg'", ImageView.class);
    fullImgClick = view;
    // Every click target shares target.onViewClicked, and the debouncing listener suppresses rapid
    // repeat taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avrootViewRl = Utils.findRequiredViewAsType(source, R.id.activity_live_avrootview_rl, "field 'avrootViewRl'", RelativeLayout.class);
    // These three text views and the cursor and pager below use IDs with the activity_message
    // prefix. They are still resolved from the same source view as the rest of the screen.
    view = Utils.findRequiredView(source, R.id.activity_message_table_tv, "field 'liveTableTv' and method 'onViewClicked'");
    target.liveTableTv = Utils.castView(view, R.id.activity_message_table_tv, "field 'liveTableTv'", TextView.class);
    liveTableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_evaluation_tv, "field 'liveEvaluationTv' and method 'onViewClicked'");
    target.liveEvaluationTv = Utils.castView(view, R.id.activity_message_evaluation_tv, "field 'liveEvaluationTv'", TextView.class);
    liveEvaluationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_course_tv, "field 'liveCourseTv' and method 'onViewClicked'");
    target.liveCourseTv = Utils.castView(view, R.id.activity_message_course_tv, "field 'liveCourseTv'", TextView.class);
    liveCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveCursorImg = Utils.findRequiredViewAsType(source, R.id.activity_message_cursor_img, "field 'liveCursorImg'", ImageView.class);
    target.liveViewpager = Utils.findRequiredViewAsType(source, R.id.activity_message_viewpager, "field 'liveViewpager'", ViewPager.class);
    target.noLiveLl = Utils.findRequiredViewAsType(source, R.id.activity_live_no_video_LL, "field 'noLiveLl'", LinearLayout.class);
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.activity_live_top_tip_img, "field 'tipImg'", ImageView.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.live_tip_ll, "field 'tipLl'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.activity_live_tip_tv, "field 'tipTv'", TextView.class);
    target.tipTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_live_time_tip_tv, "field 'tipTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_live_share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.activity_live_share_img, "field 'shareImg'", ImageView.class);
    shareImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingLl = Utils.findRequiredViewAsType(source, R.id.activity_live_loading_ll, "field 'loadingLl'", LinearLayout.class);
    // The back image is bound only for its click method, not to a field. So the only reference
    // kept is backImgClick, and unbind() has no field to null for it.
    view = Utils.findRequiredView(source, R.id.activity_live_back_img, "method 'onViewClicked'");
    backImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding views, including the AV root view, once
    // the layout is gone.
    target.titleRl = null;
    target.avRootView = null;
    target.fullImg = null;
    target.avrootViewRl = null;
    target.liveTableTv = null;
    target.liveEvaluationTv = null;
    target.liveCourseTv = null;
    target.liveCursorImg = null;
    target.liveViewpager = null;
    target.noLiveLl = null;
    target.tipImg = null;
    target.tipLl = null;
    target.tipTv = null;
    target.tipTimeTv = null;
    target.shareImg = null;
    target.loadingLl = null;

    // The listeners capture target, so they are detached before the holder references are dropped.
    fullImgClick.setOnClickListener(null);
    fullImgClick = null;
    liveTableClick.setOnClickListener(null);
    liveTableClick = null;
    liveEvaluationClick.setOnClickListener(null);
    liveEvaluationClick = null;
    liveCourseClick.setOnClickListener(null);
    liveCourseClick = null;
    shareImgClick.setOnClickListener(null);
    shareImgClick = null;
    backImgClick.setOnClickListener(null);
    backImgClick = null;

    this.target = null;
  }
}
