/*
 * Looks up the four views that LiveFragment marks with @BindView in the inflated layout and stores
 * them in its fields; unbind sets those fields back to null.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class LiveFragment_ViewBinding<T extends LiveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_live_rg, "field 'mRadioGroup'", RadioGroup.class);
    target.liveRB = Utils.findRequiredViewAsType(source, R.id.fragment_live_rb1, "field 'liveRB'", RadioButton.class);
    target.backLiveRB = Utils.findRequiredViewAsType(source, R.id.fragment_live_rb2, "field 'backLiveRB'", RadioButton.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.fragment_live_titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRadioGroup = null;
    target.liveRB = null;
    target.backLiveRB = null;
    target.mTitleView = null;

    this.target = null;
  }
}
