/*
 * Supplies the concrete live_play_chat binding. It fills a 22-slot bindings array once, clears the
 * tags used to find those views, and stores a LivePlayChatViewModel. No expression ties a view to
 * the model and no observable is registered. A pass of executeBindings therefore only clears the
 * dirty bits, and invalidateAll, hasPendingBindings and the setter manage that state without
 * changing any view.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayChatBindingImpl extends LivePlayChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 21 are located by id. Slots 0 and 1 are not listed because they are found
        // through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_chat_message_rl, 2);
        sViewsWithIds.put(R.id.fragment_bottom_chat_ll, 3);
        sViewsWithIds.put(R.id.fragment_live_chat_message_rlv, 4);
        sViewsWithIds.put(R.id.fragment_chat_member_ll, 5);
        sViewsWithIds.put(R.id.fragment_live_chat_member_tv, 6);
        sViewsWithIds.put(R.id.fragment_live_top_rl, 7);
        sViewsWithIds.put(R.id.fragment_live_chat_top_head_rimg, 8);
        sViewsWithIds.put(R.id.fragment_live_user_name, 9);
        sViewsWithIds.put(R.id.fragment_live_top_content_tv, 10);
        sViewsWithIds.put(R.id.fragment_live_close_img, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.ly_send, 13);
        sViewsWithIds.put(R.id.fragment_live_chat_send_rl, 14);
        sViewsWithIds.put(R.id.fragment_live_chat_content_et, 15);
        sViewsWithIds.put(R.id.fragment_live_chat_send_ll, 16);
        sViewsWithIds.put(R.id.fragment_live_chat_phiz_img, 17);
        sViewsWithIds.put(R.id.fragment_live_chat_send_tv, 18);
        sViewsWithIds.put(R.id.more, 19);
        sViewsWithIds.put(R.id.ll_face_container, 20);
        sViewsWithIds.put(R.id.vPager, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 22 is the size of the bindings array, covering slots 0 to 21.
     */
    public LivePlayChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observable fields, which matches onFieldChange always returning false. The
     * slot order follows the base constructor's parameter list, so the two must change together.
     */
    private LivePlayChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.meldano.educationapp.view.PasteEditText) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Slot 1 and the root in slot 0 were found by tag, and those tags are cleared after
        // mapping.
        this.fragmentLiveChatNoLiveLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1. Since executeBindings writes nothing, the rebind it requests only clears
     * that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until the first executeBindings pass, because mDirtyFlags starts as all ones.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.livePlayChatViewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlayChatViewModel == variableId) {
            setLivePlayChatViewModel((com.velmemex.live.viewmodel.LivePlayChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind or property notification is
     * sent, so listeners are not told of the change.
     */
    @Override
    public void setLivePlayChatViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayChatViewModel LivePlayChatViewModel) {
        this.mLivePlayChatViewModel = LivePlayChatViewModel;
    }

    /**
     * With zero local fields nothing is ever registered, so no field change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the pending bits under the lock, which is the only state that
     * hasPendingBindings checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
