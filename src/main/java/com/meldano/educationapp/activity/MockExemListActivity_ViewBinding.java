/*
 * Binds the title view, the swipe-refresh list container and the no-info view of
 * `MockExemListActivity` into its fields by resource id. It fails at construction if any of them
 * is missing or of the wrong class. `unbind` nulls the three fields and the target, and may run
 * only once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class MockExemListActivity_ViewBinding<T extends MockExemListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MockExemListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.itleview = Utils.findRequiredViewAsType(source, R.id.itleview, "field 'itleview'", TitleView.class);
    target.mockExemRecyclerView = Utils.findRequiredViewAsType(source, R.id.mock_exem_recyclerView, "field 'mockExemRecyclerView'", MySwipeRefreshLayout.class);
    target.mockExemNoInfoNv = Utils.findRequiredViewAsType(source, R.id.mock_exem_no_info_nv, "field 'mockExemNoInfoNv'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The `target` field is nulled at the end of `unbind`, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itleview = null;
    target.mockExemRecyclerView = null;
    target.mockExemNoInfoNv = null;

    this.target = null;
  }
}
