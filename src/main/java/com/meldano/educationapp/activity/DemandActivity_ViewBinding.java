/*
 * Looks up DemandActivity's views by id, stores them in its fields, and wires the clickable ones
 * to target.btnClick through ButterKnife's DebouncingOnClickListener. Each clickable view is also
 * kept in a private ClickView field, because unbind must detach the listener from the very view it
 * was set on. The constructor runs on the UI thread, before the activity uses these fields. unbind
 * reverses this once: it nulls the fields, removes every listener, and throws if called again.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.meldano.educationapp.R;

public class DemandActivity_ViewBinding<T extends DemandActivity> implements Unbinder {
  protected T target;

  /**
   * Views that hold a click listener; unbind reads each of them to set its listener to null, so
   * all nine must be assigned in the constructor.
   */
  private View shareLlClickView;
  private View videoViewRlClickView;
  private View webTvClickView;
  private View tableTvClickView;
  private View descTvClickView;
  private View evaluationTvClickView;
  private View replayImgClickView;
  private View speedTvClickView;
  private View backLlClickView;

  @UiThread
  public DemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its typed field,
    // remembered in its ClickView field, and then given a listener.
    View view;
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.activity_demand_title_rl, "field 'titleRl'", RelativeLayout.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.activity_demand_share_ll, "field 'shareLl' and method 'btnClick'");
    target.shareLl = Utils.castView(view, R.id.activity_demand_share_ll, "field 'shareLl'", LinearLayout.class);
    shareLlClickView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap reaches btnClick once. The clicked view is passed
    // on, so btnClick can tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.shareAllLl = Utils.findRequiredViewAsType(source, R.id.activity_demand_share_all_ll, "field 'shareAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_demand_videoview_rl, "field 'videoViewRl' and method 'btnClick'");
    target.videoViewRl = Utils.castView(view, R.id.activity_demand_videoview_rl, "field 'videoViewRl'", RelativeLayout.class);
    videoViewRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    // Views bound by type only, like this one, get no listener and no ClickView entry.
    target.txCloudVideoView = Utils.findRequiredViewAsType(source, R.id.activity_demand_videoview, "field 'txCloudVideoView'", TXCloudVideoView.class);
    target.noVideoImg = Utils.findRequiredViewAsType(source, R.id.activity_demand_no_video_img, "field 'noVideoImg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_demand_viewpager, "field 'viewPager'", ViewPager.class);
    target.cursorImg = Utils.findRequiredViewAsType(source, R.id.activity_demand_cursor_img, "field 'cursorImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_demand_web_tv, "field 'webTv' and method 'btnClick'");
    target.webTv = Utils.castView(view, R.id.activity_demand_web_tv, "field 'webTv'", TextView.class);
    webTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_demand_table_tv, "field 'tableTv' and method 'btnClick'");
    target.tableTv = Utils.castView(view, R.id.activity_demand_table_tv, "field 'tableTv'", TextView.class);
    tableTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_demand_desc_tv, "field 'descTv' and method 'btnClick'");
    target.descTv = Utils.castView(view, R.id.activity_demand_desc_tv, "field 'descTv'", TextView.class);
    descTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_demand_evaluation_tv, "field 'evaluationTv' and method 'btnClick'");
    target.evaluationTv = Utils.castView(view, R.id.activity_demand_evaluation_tv, "field 'evaluationTv'", TextView.class);
    evaluationTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.activity_demand_bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.loadingLl = Utils.findRequiredViewAsType(source, R.id.activity_demand_loading_ll, "field 'loadingLl'", LinearLayout.class);
    target.tablesLl = Utils.findRequiredViewAsType(source, R.id.activity_demand_tables_ll, "field 'tablesLl'", LinearLayout.class);
    target.touristTv = Utils.findRequiredViewAsType(source, R.id.activity_demand_tourist_tv, "field 'touristTv'", TextView.class);
    // The bottomRl field is bound to the progress_rl id, so the field name and the layout id
    // differ here.
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.activity_demand_progress_rl, "field 'bottomRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_demand_replay_img, "field 'replayImg' and method 'btnClick'");
    target.replayImg = Utils.castView(view, R.id.activity_demand_replay_img, "field 'replayImg'", ImageView.class);
    replayImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_demand_speed_tv, "field 'speedTv' and method 'btnClick'");
    target.speedTv = Utils.castView(view, R.id.activity_demand_speed_tv, "field 'speedTv'", TextView.class);
    speedTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.activity_demand_logo, "field 'logoImg'", ImageView.class);
    // The back view has no field on the activity; only its listener is set, so it is held solely
    // in backLlClickView.
    view = Utils.findRequiredView(source, R.id.activity_demand_back_ll, "method 'btnClick'");
    backLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, so the activity no longer holds the views.
    target.titleRl = null;
    target.shareLl = null;
    target.shareAllLl = null;
    target.videoViewRl = null;
    target.txCloudVideoView = null;
    target.noVideoImg = null;
    target.viewPager = null;
    target.cursorImg = null;
    target.webTv = null;
    target.tableTv = null;
    target.descTv = null;
    target.evaluationTv = null;
    target.bottomLl = null;
    target.loadingLl = null;
    target.tablesLl = null;
    target.touristTv = null;
    target.bottomRl = null;
    target.replayImg = null;
    target.speedTv = null;
    target.logoImg = null;

    // Each listener is removed and its view reference dropped; these fields are not null-checked,
    // so they depend on the constructor having set all nine.
    shareLlClickView.setOnClickListener(null);
    shareLlClickView = null;
    videoViewRlClickView.setOnClickListener(null);
    videoViewRlClickView = null;
    webTvClickView.setOnClickListener(null);
    webTvClickView = null;
    tableTvClickView.setOnClickListener(null);
    tableTvClickView = null;
    descTvClickView.setOnClickListener(null);
    descTvClickView = null;
    evaluationTvClickView.setOnClickListener(null);
    evaluationTvClickView = null;
    replayImgClickView.setOnClickListener(null);
    replayImgClickView = null;
    speedTvClickView.setOnClickListener(null);
    speedTvClickView = null;
    backLlClickView.setOnClickListener(null);
    backLlClickView = null;
  }
}
