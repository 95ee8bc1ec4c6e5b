/*
 * Connects HandoutsDetailsActivity to its layout through ButterKnife. The constructor finds each
 * required view by ID, casts it and stores it in the activity's fields. It attaches debouncing
 * listeners to the four clickable views, and every listener forwards to the activity's onClick.
 * unbind reverses this: it nulls the activity's fields, detaches the listeners and drops the
 * target. A second unbind call throws.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.HWebView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class HandoutsDetailsActivity_ViewBinding<T extends HandoutsDetailsActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are already gone.
   */
  protected T target;

  /**
   * Keeps each clickable view so unbind can remove its listener even after the activity's fields
   * are nulled.
   */
  private View view2131231705;

  private View view2131231724;

  private View view2131231704;

  private View view2131231549;

  @UiThread
  public HandoutsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    // Required lookups fail with the quoted description when the ID is missing from the layout,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_grasp, "field 'tvGrasp' and method 'onClick'");
    target.tvGrasp = Utils.castView(view, R.id.tv_grasp, "field 'tvGrasp'", TextView.class);
    view2131231705 = view;
    // The debouncing wrapper filters rapid repeat clicks before forwarding to onClick, which then
    // branches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131231724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise, "field 'tvExercise' and method 'onClick'");
    target.tvExercise = Utils.castView(view, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", HWebView.class);
    target.webviewError = Utils.findRequiredViewAsType(source, R.id.webview_error, "field 'webviewError'", NoInfoView.class);
    // The retry button has no field in the activity and is only wired to onClick, so just its
    // listener needs clearing later.
    view = Utils.findRequiredView(source, R.id.no_info_layout_reset_tv, "method 'onClick'");
    view2131231549 = view;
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
    // Guards against a second unbind, which would otherwise dereference views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.tvGrasp = null;
    target.tvVideo = null;
    target.tvExercise = null;
    target.llRoot = null;
    target.mWebView = null;
    target.webviewError = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold a
    // reference to the activity.
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231724.setOnClickListener(null);
    view2131231724 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    view2131231549.setOnClickListener(null);
    view2131231549 = null;

    this.target = null;
  }
}
