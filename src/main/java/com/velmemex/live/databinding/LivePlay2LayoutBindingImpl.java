/*
 * Binds a live-play screen layout to a LivePlay2ViewModel with the androidx data binding library.
 * The constructor finds each view once, and afterwards executeBindings pushes model state into the
 * views whenever dirty bits are set. The bits in mDirtyFlags record what changed: the view model
 * itself through setLivePlay2ViewModel, one of its two ObservableBoolean fields through
 * onFieldChange, or a full refresh through invalidateAll. executeBindings takes and clears those
 * bits under the object lock and reads only what the bits require. It then sets the visibility of
 * the back, full-screen and share images and five click commands.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlay2LayoutBindingImpl extends LivePlay2LayoutBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 17 are found by id.
        // Slots 0 to 5 are not listed because those views are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_live_avrootview_rl, 6);
        sViewsWithIds.put(R.id.activity_live_av_root_view, 7);
        sViewsWithIds.put(R.id.activity_live_loading_ll, 8);
        sViewsWithIds.put(R.id.activity_live_no_video_LL, 9);
        sViewsWithIds.put(R.id.activity_live_top_tip_img, 10);
        sViewsWithIds.put(R.id.live_tip_ll, 11);
        sViewsWithIds.put(R.id.activity_live_tip_tv, 12);
        sViewsWithIds.put(R.id.activity_live_time_tip_tv, 13);
        sViewsWithIds.put(R.id.activity_live_title_rl, 14);
        sViewsWithIds.put(R.id.activity_live_msg_ll, 15);
        sViewsWithIds.put(R.id.activity_message_cursor_img, 16);
        sViewsWithIds.put(R.id.activity_message_viewpager, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 18 is the size of the bindings array, one slot for each index from 0 through 17 used below
     * and in the table above.
     */
    public LivePlay2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the casts must match the parameter order of the base constructor. The 2 is
     * the number of observable fields this binding can register: local field id 0 (isAudition) and
     * id 1 (visibility).
     */
    private LivePlay2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.tencent.ilivesdk.view.AVRootView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The five views driven by expressions, and the root below, were located through layout
        // tags, and those tags are cleared once mapping is done.
        this.activityLiveBackImg.setTag(null);
        this.activityLiveFullImg.setTag(null);
        this.activityLiveShareImg.setTag(null);
        this.activityMessageEvaluationTv.setTag(null);
        this.activityMessageTableTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first bind so the views receive their initial state.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 3 alone. 0x8 falls inside every mask that
     * executeBindings checks (0xf, 0xe and 0xc), so every view property is rewritten on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means a bind is still owed, and that includes the all-ones starting value.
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
     * Returns true only for BR.livePlay2ViewModel. Any other variable id is ignored and reported
     * as not set, and no cast is attempted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlay2ViewModel == variableId) {
            setLivePlay2ViewModel((com.velmemex.live.viewmodel.LivePlay2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 so the next pass rereads the commands and visibility from the new model, which
     * may be null. notifyPropertyChanged tells listeners of the bindable property, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setLivePlay2ViewModel(@Nullable com.velmemex.live.viewmodel.LivePlay2ViewModel LivePlay2ViewModel) {
        this.mLivePlay2ViewModel = LivePlay2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.livePlay2ViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 is
     * isAudition and slot 1 is visibility. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlay2ViewModelIsAudition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLivePlay2ViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all), which is what an ObservableBoolean reports when set,
     * marks flag 0. Returning true tells the caller a rebind is needed.
     */
    private boolean onChangeLivePlay2ViewModelIsAudition(androidx.databinding.ObservableBoolean LivePlay2ViewModelIsAudition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as isAudition but marks flag 1, so visibility changes reach the back,
     * full-screen and share images.
     */
    private boolean onChangeLivePlay2ViewModelVisibility(androidx.databinding.ObservableBoolean LivePlay2ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 and null so a null model or null field still yields defined
        // values. For example, a null model gives visibility false, and so GONE for all three
        // images.
        com.velmemex.live.viewmodel.LivePlay2ViewModel livePlay2ViewModel = mLivePlay2ViewModel;
        boolean livePlay2ViewModelIsAuditionGet = false;
        boolean livePlay2ViewModelVisibilityGet = false;
        int livePlay2ViewModelIsAuditionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean livePlay2ViewModelVisibility = null;
        androidx.databinding.ObservableBoolean livePlay2ViewModelIsAudition = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelShareCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelFullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeEavCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeChatCommand = null;
        int livePlay2ViewModelVisibilityViewVISIBLEViewGONE = 0;

        // Mask 0xf covers flags 0 to 3, so any real change enters this block. Flags 4 to 9 are
        // only set further down within this same pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are plain fields, not observables. They are reread only when the model is
            // replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (livePlay2ViewModel != null) {
                        // read livePlay2ViewModel.shareCommand
                        livePlay2ViewModelShareCommand = livePlay2ViewModel.shareCommand;
                        // read livePlay2ViewModel.changeEavCommand
                        livePlay2ViewModelChangeEavCommand = livePlay2ViewModel.changeEavCommand;
                        // read livePlay2ViewModel.changeChatCommand
                        livePlay2ViewModelChangeChatCommand = livePlay2ViewModel.changeChatCommand;
                        // read livePlay2ViewModel.fullScreenCommand
                        livePlay2ViewModelFullScreenCommand = livePlay2ViewModel.fullScreenCommand;
                        // read livePlay2ViewModel.backCommand
                        livePlay2ViewModelBackCommand = livePlay2ViewModel.backCommand;
                    }
            }


                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.visibility
                    livePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                }
                // Re-registers slot 1 on every pass that reaches here, so the visibility of a
                // replaced model is observed. A null value unregisters the old listener.
                updateRegistration(1, livePlay2ViewModelVisibility);


                if (livePlay2ViewModelVisibility != null) {
                    // read livePlay2ViewModel.visibility.get()
                    livePlay2ViewModelVisibilityGet = livePlay2ViewModelVisibility.get();
                }
            // Records which branch visibility took, as flag 5 (true) or flag 4 (false). Flag 5
            // decides below whether isAudition is read at all.
            if((dirtyFlags & 0xfL) != 0) {
                if(livePlay2ViewModelVisibilityGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xe leaves out flag 0, so a change to isAudition alone never sets flags 8 or 9.
            if((dirtyFlags & 0xeL) != 0) {
                if(livePlay2ViewModelVisibilityGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
            livePlay2ViewModelVisibilityViewVISIBLEViewGONE = ((livePlay2ViewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE));
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLivePlay2ViewModelVisibilityGet = false;

        // isAudition is only read while visibility is true
        if ((dirtyFlags & 0x20L) != 0) {


                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.isAudition
                    livePlay2ViewModelIsAudition = livePlay2ViewModel.isAudition;
                }
                // This block is skipped when visibility is false. In that case slot 0 keeps
                // whatever registration it had, and the audition value stays at its default of
                // false.
                updateRegistration(0, livePlay2ViewModelIsAudition);


                if (livePlay2ViewModelIsAudition != null) {
                    // read livePlay2ViewModel.isAudition.get()
                    livePlay2ViewModelIsAuditionGet = livePlay2ViewModelIsAudition.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For a primitive boolean, safeUnbox returns the same value.
            androidxDatabindingViewDataBindingSafeUnboxLivePlay2ViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(livePlay2ViewModelVisibilityGet);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // The share image is VISIBLE only when both booleans are true. Visibility true with
            // isAudition false gives flag 6 and GONE. Visibility false gives GONE without
            // isAudition ever being read.
            if(androidxDatabindingViewDataBindingSafeUnboxLivePlay2ViewModelVisibilityGet && livePlay2ViewModelIsAuditionGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read livePlay2ViewModel.visibility.get() ? livePlay2ViewModel.isAudition.get() ? View.VISIBLE : View.GONE : View.GONE
            livePlay2ViewModelIsAuditionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLivePlay2ViewModelVisibilityGet) ? (((livePlay2ViewModelIsAuditionGet) ? (View.VISIBLE) : (View.GONE))) : (View.GONE));
        }
        // The back and full-screen images share one visibility value: VISIBLE when visibility is
        // true, GONE when it is false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.activityLiveBackImg.setVisibility(livePlay2ViewModelVisibilityViewVISIBLEViewGONE);
            this.activityLiveFullImg.setVisibility(livePlay2ViewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds five views to the model's commands. Every command is null when the model is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLiveBackImg, livePlay2ViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLiveFullImg, livePlay2ViewModelFullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLiveShareImg, livePlay2ViewModelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityMessageEvaluationTv, livePlay2ViewModelChangeEavCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityMessageTableTv, livePlay2ViewModelChangeChatCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any change in flags 0 to 3, so a change to isAudition alone still refreshes
            // the share image.
            this.activityLiveShareImg.setVisibility(livePlay2ViewModelIsAuditionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlay2ViewModel.isAudition
        flag 1 (0x2L): livePlay2ViewModel.visibility
        flag 2 (0x4L): livePlay2ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): livePlay2ViewModel.visibility.get() is false
        flag 5 (0x20L): livePlay2ViewModel.visibility.get() is true
        flag 6 (0x40L): share button GONE
        flag 7 (0x80L): share button VISIBLE
        flag 8 (0x100L): back and full screen buttons GONE
        flag 9 (0x200L): back and full screen buttons VISIBLE
    flag mapping end*/
}
