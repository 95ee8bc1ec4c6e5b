/*
 * Binds TitleSerchActivity's views by id into its fields and sends clicks on tv_ok and iv_close to
 * its onClick through debouncing listeners. The two click views are kept in fields so that unbind
 * can detach their listeners. unbind clears the activity's view fields, the listeners and then the
 * target, so a second call throws IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

public class TitleSerchActivity_ViewBinding<T extends TitleSerchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_ok view so unbind can remove its click listener.
   */
  private View view2131231708;

  /**
   * Holds the iv_close view, which has no activity field, only for removing its listener in
   * unbind.
   */
  private View view2131231439;

  @UiThread
  public TitleSerchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field in the quoted text if the id is missing or the view has
    // another type.
    target.titleSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.title_search_recyclerView, "field 'titleSearchRecyclerView'", MySwipeRefreshLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // tv_ok is both a field and a click target, so one lookup feeds the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131231708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleSearchNoInfoNv = Utils.findRequiredViewAsType(source, R.id.title_search_no_info_nv, "field 'titleSearchNoInfoNv'", NoInfoView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleSearchRecyclerView = null;
    target.etKey = null;
    target.tvOk = null;
    target.titleSearchNoInfoNv = null;

    view2131231708.setOnClickListener(null);
    view2131231708 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;

    this.target = null;
  }
}
