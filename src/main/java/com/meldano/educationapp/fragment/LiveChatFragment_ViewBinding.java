/*
 * Looks up the chat fragment's views by id in the given root view and stores them in the target's
 * fields. It also attaches click handlers to four of those views, and every handler forwards to
 * the target's single btnClick method. The constructor does all lookups and listener wiring up
 * front, and unbind later undoes both. unbind may run only once per binding, because a second call
 * finds target null and throws.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.PasteEditText;

/**
 * The target is kept so unbind can clear its fields, and target becomes null once unbind has run.
 */
public class LiveChatFragment_ViewBinding<T extends LiveChatFragment> implements Unbinder {
  protected T target;

  /**
   * The four view fields below keep the clickable views so unbind can remove their listeners after
   * the target's fields are already cleared.
   */
  private View view2131231175;

  private View view2131231186;

  private View view2131231181;

  private View view2131231184;

  @UiThread
  public LiveChatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.messageRl = Utils.findRequiredViewAsType(source, R.id.fragment_live_chat_message_rl, "field 'messageRl'", RelativeLayout.class);
    target.noLiveLl = Utils.findRequiredViewAsType(source, R.id.fragment_live_chat_no_live_ll, "field 'noLiveLl'", LinearLayout.class);
    target.noLiveTv = Utils.findRequiredViewAsType(source, R.id.fragment_live_chat_no_live_tv, "field 'noLiveTv'", TextView.class);
    // The view is first found untyped, then cast, because the same instance is needed both for the
    // field and as the click source stored just below.
    view = Utils.findRequiredView(source, R.id.fragment_live_chat_content_et, "field 'contentEt' and method 'btnClick'");
    target.contentEt = Utils.castView(view, R.id.fragment_live_chat_content_et, "field 'contentEt'", PasteEditText.class);
    view2131231175 = view;
    // The anonymous listener captures target, and all four clickable views route to btnClick,
    // which receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    // This field holds a RecyclerView found at the message-list id, whatever its name suggests.
    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_live_chat_message_rlv, "field 'mySwipeRefreshLayout'", RecyclerView.class);
    target.memberTv = Utils.findRequiredViewAsType(source, R.id.fragment_live_chat_member_tv, "field 'memberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_live_close_img, "field 'closeImg' and method 'btnClick'");
    target.closeImg = Utils.castView(view, R.id.fragment_live_close_img, "field 'closeImg'", ImageView.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.topRl = Utils.findRequiredViewAsType(source, R.id.fragment_live_top_rl, "field 'topRl'", RelativeLayout.class);
    target.topUserNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_live_user_name, "field 'topUserNameTv'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.fragment_live_chat_top_head_rimg, "field 'topImage'", ImageView.class);
    target.topContentTv = Utils.findRequiredViewAsType(source, R.id.fragment_live_top_content_tv, "field 'topContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_live_chat_phiz_img, "field 'emotionImg' and method 'btnClick'");
    target.emotionImg = Utils.castView(view, R.id.fragment_live_chat_phiz_img, "field 'emotionImg'", ImageView.class);
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_live_chat_send_tv, "field 'sendTv' and method 'btnClick'");
    target.sendTv = Utils.castView(view, R.id.fragment_live_chat_send_tv, "field 'sendTv'", TextView.class);
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.chatLl = Utils.findRequiredViewAsType(source, R.id.fragment_bottom_chat_ll, "field 'chatLl'", LinearLayout.class);
    target.memberLl = Utils.findRequiredViewAsType(source, R.id.fragment_chat_member_ll, "field 'memberLl'", LinearLayout.class);
    // more is bound as a plain View, so there is no type check beyond its presence.
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.emojiIconContainer = Utils.findRequiredViewAsType(source, R.id.ll_face_container, "field 'emojiIconContainer'", LinearLayout.class);
    target.expressionViewpager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'expressionViewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail fast instead of writing nulls into a target that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageRl = null;
    target.noLiveLl = null;
    target.noLiveTv = null;
    target.contentEt = null;
    target.mySwipeRefreshLayout = null;
    target.memberTv = null;
    target.closeImg = null;
    target.topRl = null;
    target.topUserNameTv = null;
    target.topImage = null;
    target.topContentTv = null;
    target.emotionImg = null;
    target.sendTv = null;
    target.chatLl = null;
    target.memberLl = null;
    target.more = null;
    target.emojiIconContainer = null;
    target.expressionViewpager = null;

    // The listeners capture target, so clearing them drops the views' reference to the fragment
    // before the stored views themselves are released.
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;

    // Clearing target last is what arms the guard above for any later unbind call.
    this.target = null;
  }
}
