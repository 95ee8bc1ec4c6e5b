/*
 * Binds GetNeSchActivity's two view fields: the constructor finds the list and no-info views in
 * source by id and casts them, failing if either is missing, and unbind nulls both.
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

public class GetNeSchActivity_ViewBinding<T extends GetNeSchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetNeSchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.get_near_school_recycler, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.get_near_school_no_info, "field 'noInfoView'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target was cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mySwipeRefreshLayout = null;
    target.noInfoView = null;

    this.target = null;
  }
}
