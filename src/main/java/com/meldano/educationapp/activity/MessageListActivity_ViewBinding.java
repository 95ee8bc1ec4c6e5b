/*
 * Looks up the message list screen's views by resource id in `source` and stores them in the
 * activity's fields. It also routes clicks on the two clickable rows to the activity's `btnClick`.
 * The constructor must finish before the activity touches any of these fields. `unbind` reverses
 * every assignment and detaches the two click listeners. It may run only once per binding, because
 * it clears `target` and a second call throws.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  private View view2131230908;

  private View view2131230915;

  @UiThread
  public MessageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails with this description if the id is absent from `source`. The view
    // is also kept in `view2131230908` so `unbind` can still reach it after the activity's field
    // is nulled.
    view = Utils.findRequiredView(source, R.id.activity_message_list_remind_click_ll, "field 'remindLl' and method 'btnClick'");
    target.remindLl = Utils.castView(view, R.id.activity_message_list_remind_click_ll, "field 'remindLl'", LinearLayout.class);
    view2131230908 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to
    // `btnClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable rows call the same `btnClick`, so that method has to tell them apart by
        // the clicked view's id.
        target.btnClick(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one step; a view of the wrong class
    // fails here, naming the field.
    target.remindImg = Utils.findRequiredViewAsType(source, R.id.activity_message_list_remind_img, "field 'remindImg'", ImageView.class);
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.activity_message_list_remind_tv, "field 'remindTv'", TextView.class);
    target.remindCountTv = Utils.findRequiredViewAsType(source, R.id.activity_message_list_remind_count_tv, "field 'remindCountTv'", TextView.class);
    target.remindSrl = Utils.findRequiredViewAsType(source, R.id.activity_message_list_remind_srl, "field 'remindSrl'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_message_list_system_click_ll, "field 'systemLl' and method 'btnClick'");
    target.systemLl = Utils.castView(view, R.id.activity_message_list_system_click_ll, "field 'systemLl'", LinearLayout.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.systemImg = Utils.findRequiredViewAsType(source, R.id.activity_message_list_system_img, "field 'systemImg'", ImageView.class);
    target.systemCountTv = Utils.findRequiredViewAsType(source, R.id.activity_message_list_system_count_tv, "field 'systemCountTv'", TextView.class);
    target.systemTv = Utils.findRequiredViewAsType(source, R.id.activity_message_list_system_tv, "field 'systemTv'", TextView.class);
    target.systemSrl = Utils.findRequiredViewAsType(source, R.id.activity_message_list_system_srl, "field 'systemSrl'", MySwipeRefreshLayout.class);
    target.remindNoInfoView = Utils.findRequiredViewAsType(source, R.id.activity_message_list_remind_noinfoview, "field 'remindNoInfoView'", NoInfoView.class);
    target.systemNoInfoView = Utils.findRequiredViewAsType(source, R.id.activity_message_list_system_noinfoview, "field 'systemNoInfoView'", NoInfoView.class);
    target.remindAllLl = Utils.findRequiredViewAsType(source, R.id.activity_message_list_remind_ll, "field 'remindAllLl'", LinearLayout.class);
    target.systemAllLl = Utils.findRequiredViewAsType(source, R.id.activity_message_list_system_ll, "field 'systemAllLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The `target` field is copied into a local so the null check and the clearing below act on
    // one reference.
    T target = this.target;
    // The `target` field is nulled at the end of `unbind`, so any second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.remindLl = null;
    target.remindImg = null;
    target.remindTv = null;
    target.remindCountTv = null;
    target.remindSrl = null;
    target.systemLl = null;
    target.systemImg = null;
    target.systemCountTv = null;
    target.systemTv = null;
    target.systemSrl = null;
    target.remindNoInfoView = null;
    target.systemNoInfoView = null;
    target.remindAllLl = null;
    target.systemAllLl = null;

    // Clearing the listeners drops the anonymous classes, which hold `target`, so the views no
    // longer keep the activity reachable.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;

    this.target = null;
  }
}
