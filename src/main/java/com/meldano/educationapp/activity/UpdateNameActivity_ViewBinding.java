/*
 * Binds UpdateNameActivity's title view, text box and clear icon into its fields and sends clicks
 * on the clear icon to btnClick through a debouncing listener. The icon view is kept so unbind can
 * detach that listener. unbind clears the three fields, the listener and then the target, so a
 * second call throws IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class UpdateNameActivity_ViewBinding<T extends UpdateNameActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clear-icon view only so unbind can remove its click listener.
   */
  private View view2131230992;

  @UiThread
  public UpdateNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.update_name_title_view, "field 'titleView'", TitleView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.update_name_edt, "field 'nameEdt'", EditText.class);
    // The clear icon is both a field and the btnClick target, so a single lookup feeds the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.activity_update_name_close_img, "field 'closeImg' and method 'btnClick'");
    target.closeImg = Utils.castView(view, R.id.activity_update_name_close_img, "field 'closeImg'", ImageView.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleView = null;
    target.nameEdt = null;
    target.closeImg = null;

    // The listener is removed before the reference is dropped so the icon no longer calls btnClick
    // on the activity.
    view2131230992.setOnClickListener(null);
    view2131230992 = null;

    this.target = null;
  }
}
