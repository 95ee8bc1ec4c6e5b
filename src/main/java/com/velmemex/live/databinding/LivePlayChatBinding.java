/*
 * Declares a base binding for the live_play_chat layout. It holds final references to that
 * layout's views and a bindable LivePlayChatViewModel slot, and leaves the setter and binding
 * logic to a subclass. The static inflate and bind methods hand the layout id to the androidx data
 * binding library, which builds the concrete binding and returns it typed as this class. Callers
 * obtain an instance from these factories rather than the protected constructor.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.live.R;
import com.meldano.educationapp.view.PasteEditText;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's whole life.
 */
public abstract class LivePlayChatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout fragmentBottomChatLl;

  @NonNull
    public final LinearLayout fragmentChatMemberLl;

  /**
   * Typed as PasteEditText from another package rather than a plain EditText, so code using this
   * field gets that class's members.
   */
  @NonNull
    public final PasteEditText fragmentLiveChatContentEt;

  @NonNull
    public final TextView fragmentLiveChatMemberTv;

  @NonNull
    public final RelativeLayout fragmentLiveChatMessageRl;

  @NonNull
    public final RecyclerView fragmentLiveChatMessageRlv;

  @NonNull
    public final LinearLayout fragmentLiveChatNoLiveLl;

  @NonNull
    public final ImageView fragmentLiveChatPhizImg;

  @NonNull
    public final LinearLayout fragmentLiveChatSendLl;

  @NonNull
    public final RelativeLayout fragmentLiveChatSendRl;

  @NonNull
    public final TextView fragmentLiveChatSendTv;

  /**
   * Uses RoundImageView from the kjframe widget library.
   */
  @NonNull
    public final RoundImageView fragmentLiveChatTopHeadRimg;

  @NonNull
    public final ImageView fragmentLiveCloseImg;

  @NonNull
    public final TextView fragmentLiveTopContentTv;

  @NonNull
    public final RelativeLayout fragmentLiveTopRl;

  @NonNull
    public final TextView fragmentLiveUserName;

  @NonNull
    public final LinearLayout llFaceContainer;

  @NonNull
    public final LinearLayout lySend;

  @NonNull
    public final LinearLayout more;

  @NonNull
    public final ViewPager vPager;

  /**
   * Held only as a plain View, so callers that need a subtype must cast.
   */
  @NonNull
    public final View view;

  @Bindable
    protected LivePlayChatViewModel mLivePlayChatViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The view arguments
   * are stored in the order given, so the subclass must pass them in the order of this parameter
   * list.
   */
  protected LivePlayChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentBottomChatLl, LinearLayout fragmentChatMemberLl,
      PasteEditText fragmentLiveChatContentEt, TextView fragmentLiveChatMemberTv,
      RelativeLayout fragmentLiveChatMessageRl, RecyclerView fragmentLiveChatMessageRlv,
      LinearLayout fragmentLiveChatNoLiveLl, ImageView fragmentLiveChatPhizImg,
      LinearLayout fragmentLiveChatSendLl, RelativeLayout fragmentLiveChatSendRl,
      TextView fragmentLiveChatSendTv, RoundImageView fragmentLiveChatTopHeadRimg,
      ImageView fragmentLiveCloseImg, TextView fragmentLiveTopContentTv,
      RelativeLayout fragmentLiveTopRl, TextView fragmentLiveUserName, LinearLayout llFaceContainer,
      LinearLayout lySend, LinearLayout more, ViewPager vPager, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBottomChatLl = fragmentBottomChatLl;
    this.fragmentChatMemberLl = fragmentChatMemberLl;
    this.fragmentLiveChatContentEt = fragmentLiveChatContentEt;
    this.fragmentLiveChatMemberTv = fragmentLiveChatMemberTv;
    this.fragmentLiveChatMessageRl = fragmentLiveChatMessageRl;
    this.fragmentLiveChatMessageRlv = fragmentLiveChatMessageRlv;
    this.fragmentLiveChatNoLiveLl = fragmentLiveChatNoLiveLl;
    this.fragmentLiveChatPhizImg = fragmentLiveChatPhizImg;
    this.fragmentLiveChatSendLl = fragmentLiveChatSendLl;
    this.fragmentLiveChatSendRl = fragmentLiveChatSendRl;
    this.fragmentLiveChatSendTv = fragmentLiveChatSendTv;
    this.fragmentLiveChatTopHeadRimg = fragmentLiveChatTopHeadRimg;
    this.fragmentLiveCloseImg = fragmentLiveCloseImg;
    this.fragmentLiveTopContentTv = fragmentLiveTopContentTv;
    this.fragmentLiveTopRl = fragmentLiveTopRl;
    this.fragmentLiveUserName = fragmentLiveUserName;
    this.llFaceContainer = llFaceContainer;
    this.lySend = lySend;
    this.more = more;
    this.vPager = vPager;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setLivePlayChatViewModel(@Nullable LivePlayChatViewModel livePlayChatViewModel);

  @Nullable
  public LivePlayChatViewModel getLivePlayChatViewModel() {
    return mLivePlayChatViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.live_play_chat and returns the binding the library creates
    // for it.
    return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, null, false, component);
  }

  /**
   * Binds to an already-inflated view of this layout, using the default component.
   */
  public static LivePlayChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the library and casts the binding it returns to this type.
    return (LivePlayChatBinding)bind(component, view, R.layout.live_play_chat);
  }
}
