/*
 * Butter Knife binding for SubmitSucceedActivity with a single view. The constructor puts the
 * image into subImg and throws if the layout lacks that id or the view is not an ImageView; unbind
 * nulls the field and then refuses a second call.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class SubmitSucceedActivity_ViewBinding<T extends SubmitSucceedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitSucceedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.subImg = Utils.findRequiredViewAsType(source, R.id.submit_succeed_activity_img, "field 'subImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subImg = null;

    this.target = null;
  }
}
