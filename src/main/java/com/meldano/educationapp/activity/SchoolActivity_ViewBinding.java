/*
 * ButterKnife binder for SchoolActivity. The constructor finds the title view, the carousel and
 * the dot row by id in the source view and assigns them to the target's fields. unbind clears
 * those fields and then its own target reference.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.FancyCoverFlow.FancyCoverFlow;
import com.meldano.educationapp.view.TitleView;

public class SchoolActivity_ViewBinding<T extends SchoolActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_choose_school_titleview, "field 'titleView'", TitleView.class);
    target.fancyCoverFlow = Utils.findRequiredViewAsType(source, R.id.school_fancyCoverFlow, "field 'fancyCoverFlow'", FancyCoverFlow.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.school_bottom_ll, "field 'indicatorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.fancyCoverFlow = null;
    target.indicatorLayout = null;

    this.target = null;
  }
}
