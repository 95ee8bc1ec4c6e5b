/*
 * Binds DemandWebFragment's WebView and no-info view by id, each required and type-checked. unbind
 * nulls both fields and the target, so a repeated unbind throws IllegalStateException.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.NoInfoView;

public class DemandWebFragment_ViewBinding<T extends DemandWebFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DemandWebFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the inflated layout or belongs to a view of
    // another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_demand_web_webview, "field 'mWebView'", WebView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_demand_web_noinfoview, "field 'noInfoView'", NoInfoView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.noInfoView = null;

    this.target = null;
  }
}
