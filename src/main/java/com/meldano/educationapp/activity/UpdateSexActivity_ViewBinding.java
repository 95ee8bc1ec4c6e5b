/*
 * Butter Knife binding for UpdateSexActivity, which offers three choices, man, wuman and baomi,
 * each a row plus an image, all stored on the activity. The three rows also get debouncing click
 * listeners that call the same target.onClick, which must branch on the row's id. The binding
 * keeps the rows itself so that unbind can take those listeners off.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class UpdateSexActivity_ViewBinding<T extends UpdateSexActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can reach the rows whose listeners it removes.
   */
  private View manRlClick;

  private View wumanRlClick;

  private View baomiRlClick;

  @UiThread
  public UpdateSexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.manImg = Utils.findRequiredViewAsType(source, R.id.man_img, "field 'manImg'", ImageView.class);
    // Found untyped once, then cast into the field and given the listener, so the field and the
    // listener sit on the same view instance.
    view = Utils.findRequiredView(source, R.id.man_rl, "field 'manRl' and method 'onClick'");
    target.manRl = Utils.castView(view, R.id.man_rl, "field 'manRl'", RelativeLayout.class);
    manRlClick = view;
    // The debouncing listener drops rapid repeat taps until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wumanImg = Utils.findRequiredViewAsType(source, R.id.wuman_img, "field 'wumanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wuman_rl, "field 'wumanRl' and method 'onClick'");
    target.wumanRl = Utils.castView(view, R.id.wuman_rl, "field 'wumanRl'", RelativeLayout.class);
    wumanRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baomiImg = Utils.findRequiredViewAsType(source, R.id.baomi_img, "field 'baomiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baomi_rl, "field 'baomiRl' and method 'onClick'");
    target.baomiRl = Utils.castView(view, R.id.baomi_rl, "field 'baomiRl'", RelativeLayout.class);
    baomiRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.manImg = null;
    target.manRl = null;
    target.wumanImg = null;
    target.wumanRl = null;
    target.baomiImg = null;
    target.baomiRl = null;

    // Detaching the listeners releases the captured target before the row references are dropped.
    manRlClick.setOnClickListener(null);
    manRlClick = null;
    wumanRlClick.setOnClickListener(null);
    wumanRlClick = null;
    baomiRlClick.setOnClickListener(null);
    baomiRlClick = null;

    // After this, a further unbind throws at the check above.
    this.target = null;
  }
}
