/*
 * Butter Knife binding for BigImageActivity. The constructor looks up the image pager and the
 * indicator row in the given root view and stores them in the activity's fields, and unbind later
 * clears them.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class BigImageActivity_ViewBinding<T extends BigImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_bigimage_vp, "field 'viewPager'", ViewPager.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.activirty_bigimage_bottom_ll, "field 'indicatorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.indicatorLayout = null;

    this.target = null;
  }
}
