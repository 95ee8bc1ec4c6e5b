/*
 * Looks up the course fragment's refresh layout, no-info view and list container by id and stores
 * them in the target's fields. unbind clears those fields. A second unbind call throws because
 * target is already null.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

public class LiveCourseFragment_ViewBinding<T extends LiveCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_recommand_mysrl, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_recommand_nv, "field 'noInfoView'", NoInfoView.class);
    target.listRl = Utils.findRequiredViewAsType(source, R.id.fragment_recommand_list_rl, "field 'listRl'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard stops a second unbind from running after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mySwipeRefreshLayout = null;
    target.noInfoView = null;
    target.listRl = null;

    this.target = null;
  }
}
