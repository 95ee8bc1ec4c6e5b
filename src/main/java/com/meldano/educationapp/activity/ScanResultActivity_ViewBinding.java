/*
 * Binds the scan-result screen's title bar, result image and result text from a source view into
 * the activity's fields, and clears them in unbind. Each lookup is required and typed, so a
 * missing id or wrong view type fails while binding.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class ScanResultActivity_ViewBinding<T extends ScanResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.itleview, "field 'titleview'", TitleView.class);
    target.ivScanResult = Utils.findRequiredViewAsType(source, R.id.iv_scan_result, "field 'ivScanResult'", ImageView.class);
    target.tvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'tvScanResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.ivScanResult = null;
    target.tvScanResult = null;

    this.target = null;
  }
}
