/*
 * Wires MessageActivity's layout into its fields. The constructor looks up fourteen views under a
 * root view, casts each to its declared type and stores it on the target. It also attaches a
 * debouncing click listener to seven views, and each listener forwards to target.btnClick. Each
 * clicked view is kept in a field of this class so unbind can detach its listener. The constructor
 * must run before unbind, and unbind may run only once; a second call throws.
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

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of these seven View fields keeps one clickable view so unbind can remove its listener;
   * the share view has no target field, so this is its only handle here.
   */
  private View view2131231501;

  private View view2131231246;

  private View view2131231612;

  private View view2131230924;

  private View view2131230907;

  private View view2131230905;

  private View view2131231502;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first so the same instance can be
    // cast into the target field and also stored for unbind.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so a layout mismatch fails at bind time instead of leaving a null field.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.noVideoImg = Utils.findRequiredViewAsType(source, R.id.activity_message_no_video_img, "field 'noVideoImg'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_img_back, "field 'lyImgBack' and method 'btnClick'");
    target.lyImgBack = Utils.castView(view, R.id.ly_img_back, "field 'lyImgBack'", LinearLayout.class);
    view2131231501 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so a double tap
    // reaches btnClick once; p0 is the clicked view, passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'btnClick'");
    target.imgAll = Utils.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show, "field 'rlShow' and method 'btnClick'");
    target.rlShow = Utils.castView(view, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.activity_message_bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.cursorImg = Utils.findRequiredViewAsType(source, R.id.activity_message_cursor_img, "field 'cursorImg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_message_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_message_table_tv, "field 'talbeTv' and method 'btnClick'");
    target.talbeTv = Utils.castView(view, R.id.activity_message_table_tv, "field 'talbeTv'", TextView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_evaluation_tv, "field 'evaluationTv' and method 'btnClick'");
    target.evaluationTv = Utils.castView(view, R.id.activity_message_evaluation_tv, "field 'evaluationTv'", TextView.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_course_tv, "field 'courseTv' and method 'btnClick'");
    target.courseTv = Utils.castView(view, R.id.activity_message_course_tv, "field 'courseTv'", TextView.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.loadingLl = Utils.findRequiredViewAsType(source, R.id.activity_message_loading_ll, "field 'loadingLl'", LinearLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.activity_message_title_rl, "field 'titleRl'", RelativeLayout.class);
    // The share view is bound only for its click; no target field is assigned.
    view = Utils.findRequiredView(source, R.id.ly_img_share, "method 'btnClick'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  /**
   * Clears every target field and listener set in the constructor; subclasses that override this
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.noVideoImg = null;
    target.imgBack = null;
    target.lyImgBack = null;
    target.imgAll = null;
    target.rlShow = null;
    target.bottomLl = null;
    target.cursorImg = null;
    target.viewPager = null;
    target.talbeTv = null;
    target.evaluationTv = null;
    target.courseTv = null;
    target.loadingLl = null;
    target.titleRl = null;

    // Each listener captures target, so leaving one attached would keep the activity reachable
    // through its view.
    view2131231501.setOnClickListener(null);
    view2131231501 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;

    // Cleared last, so the null check at the top marks a completed unbind.
    this.target = null;
  }
}
