/*
 * Binds the course pager, its container and the close image of ChooseCourseActivityNew, and sends
 * close taps to onViewClicked; every view is required and fails if missing. unbind clears the
 * three fields and removes the close listener, and a second call throws because the target is
 * already cleared.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.ClipViewPager;

public class ChooseCourseActivityNew_ViewBinding<T extends ChooseCourseActivityNew> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after target.closeImg has been set to null.
   */
  private View closeImgView;

  @UiThread
  public ChooseCourseActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    target.courseVp = Utils.findRequiredViewAsType(source, R.id.choose_course_vp, "field 'courseVp'", ClipViewPager.class);
    target.outRl = Utils.findRequiredViewAsType(source, R.id.rl_home_shuf, "field 'outRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.choose_course_close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.choose_course_close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // Debounced, so rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseVp = null;
    target.outRl = null;
    target.closeImg = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
