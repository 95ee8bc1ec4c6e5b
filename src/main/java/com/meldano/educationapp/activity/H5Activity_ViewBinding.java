/*
 * Butter Knife binding for H5Activity. The constructor fills its title view and web view fields
 * from the root view, and each lookup fails if the id is absent or the view has another type;
 * unbind nulls both fields again.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
  protected T target;

  @UiThread
  public H5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_h5_titleview, "field 'titleView'", TitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_h5_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.mWebView = null;

    // Dropping target marks the binding as cleared, which makes a later unbind throw.
    this.target = null;
  }
}
