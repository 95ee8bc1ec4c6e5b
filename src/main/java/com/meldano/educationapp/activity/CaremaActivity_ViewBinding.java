/*
 * Binds CaremaActivity's three option text views by id and gives each one a debounced listener
 * that forwards to the activity's single onClick, which tells them apart by view id. Each view is
 * stored twice: as the typed activity field and as a private reference kept so unbind can remove
 * its listener. unbind clears the fields, then the listeners, then the target, and it throws if
 * called a second time.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class CaremaActivity_ViewBinding<T extends CaremaActivity> implements Unbinder {
  protected T target;

  private View localPicView;

  private View takePhotoView;

  private View cancelView;

  @UiThread
  public CaremaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for all three lookups, so each view must be copied into its own
    // field before the next lookup replaces it.
    View view = Utils.findRequiredView(source, R.id.local_pic, "field 'localPic' and method 'onClick'");
    target.localPic = Utils.castView(view, R.id.local_pic, "field 'localPic'", TextView.class);
    localPicView = view;
    localPicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onClick'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", TextView.class);
    takePhotoView = view;
    takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel, "field 'cancelTv'", TextView.class);
    cancelView = view;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is already null after one unbind, so binding state cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.localPic = null;
    target.takePhoto = null;
    target.cancelTv = null;

    // Removing the listeners breaks their references to the activity.
    localPicView.setOnClickListener(null);
    localPicView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
