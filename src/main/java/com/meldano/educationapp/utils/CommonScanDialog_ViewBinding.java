/*
 * Wires the dialog's annotated fields to the views in a given root view, and clears them again on
 * unbind. Each lookup uses ButterKnife's required-view helper, which fails if an id is missing or
 * has the wrong type.
 */
package com.meldano.educationapp.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class CommonScanDialog_ViewBinding<T extends CommonScanDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CommonScanDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument names the field, for the error message raised when a lookup fails.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvScanFailure = Utils.findRequiredViewAsType(source, R.id.tv_scan_failure, "field 'tvScanFailure'", TextView.class);
    target.llScanSuccess = Utils.findRequiredViewAsType(source, R.id.ll_scan_success, "field 'llScanSuccess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the target reference is cleared at the end of the first
    // call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassName = null;
    target.tvCourseName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.btOk = null;
    target.ivClose = null;
    target.tvScanFailure = null;
    target.llScanSuccess = null;

    // Dropping the target reference also guards any later unbind call.
    this.target = null;
  }
}
