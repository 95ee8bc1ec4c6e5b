/*
 * Binds the ChooseClassActivity layout to the activity's fields and routes taps on the left and
 * right text views to its onClick method, using ButterKnife helpers. Every lookup is required and
 * fails if its id is missing from source, so the content view must already contain all these
 * views. unbind reverses the binding once, clearing each field and both click listeners so this
 * object no longer ties the activity to its views.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class ChooseClassActivity_ViewBinding<T extends ChooseClassActivity> implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.leftTv so unbind can still detach the listener after the target's
   * fields have been cleared.
   */
  private View leftTvView;

  private View rightTvView;

  @UiThread
  public ChooseClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.choose_class_title_view, "field 'titleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_class_recy_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_class_recy_view_bottom, "field 'mBottomRecyclerView'", RecyclerView.class);
    target.outRl = Utils.findRequiredViewAsType(source, R.id.choose_class_out_rl, "field 'outRl'", RelativeLayout.class);
    target.leftPoint = Utils.findRequiredViewAsType(source, R.id.choose_class_left_point, "field 'leftPoint'", ImageView.class);
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.choose_class_left_tv, "field 'leftTv' and method 'onClick'");
    target.leftTv = Utils.castView(view, R.id.choose_class_left_tv, "field 'leftTv'", TextView.class);
    leftTvView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches the
    // activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rightPoint = Utils.findRequiredViewAsType(source, R.id.choose_class_right_point, "field 'rightPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_class_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.choose_class_right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.leftLineView = Utils.findRequiredView(source, R.id.choose_class_left_line_view, "field 'leftLineView'");
    target.rightLineView = Utils.findRequiredView(source, R.id.choose_class_right_line_view, "field 'rightLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently passing, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mRecyclerView = null;
    target.mBottomRecyclerView = null;
    target.outRl = null;
    target.leftPoint = null;
    target.leftTv = null;
    target.rightPoint = null;
    target.rightTv = null;
    target.leftLineView = null;
    target.rightLineView = null;

    // Listeners are removed through the stored views, not through the target's fields, because
    // those were set to null just above.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
