/*
 * Wires MessageDetailActivity's layout into its six view fields, and routes clicks on the submit
 * button, the only clicked view, through a debouncing listener to btnClick. unbind clears those
 * fields and that listener and may run only once; a second call throws.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button so unbind can remove its listener, which captures target.
   */
  private View view2131230843;

  @UiThread
  public MessageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.message_detail_titleview, "field 'titleView'", TitleView.class);
    target.infoTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_info_detail_info_title_tv, "field 'infoTitleTv'", TextView.class);
    target.infoContentTv = Utils.findRequiredViewAsType(source, R.id.activity_info_detail_content_tv, "field 'infoContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_info_detail_submit_btn, "field 'submitBtn' and method 'btnClick'");
    target.submitBtn = Utils.castView(view, R.id.activity_info_detail_submit_btn, "field 'submitBtn'", Button.class);
    view2131230843 = view;
    // Rapid repeat taps are filtered here, so a double tap on confirm submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.messageDetailSl = Utils.findRequiredViewAsType(source, R.id.message_detail_sl, "field 'messageDetailSl'", ScrollView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_info_detail_noinfoview, "field 'noInfoView'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.infoTitleTv = null;
    target.infoContentTv = null;
    target.submitBtn = null;
    target.messageDetailSl = null;
    target.noInfoView = null;

    // Removing the listener drops the button's hold on the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;

    this.target = null;
  }
}
