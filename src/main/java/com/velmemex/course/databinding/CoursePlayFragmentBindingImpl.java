/*
 * Binds the course play screen to a CoursePlayViewModel. The constructor places 37 views in slots,
 * clears their binding tags and marks everything for a first pass. Setting the model, or a change
 * in any of its eight registered observables, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the model and
 * re-registers the observables it reads. It then pushes visibility, click commands, images and the
 * pager adapter onto the views, running only the groups whose mask overlaps the bits it took.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CoursePlayFragmentBindingImpl extends CoursePlayFragmentBinding {

    /**
     * No included layouts are used, so this stays null and mapBindings gets no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 17 to 36 hold views that have an
     * id but no bound expression. Slots 0 to 16 are views found through the binding tags the
     * layout puts on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttom_bar_ll, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.play_with_video, 19);
        sViewsWithIds.put(R.id.gesture_volume_layout, 20);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 21);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 22);
        sViewsWithIds.put(R.id.gesture_bright_layout, 23);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 24);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 25);
        sViewsWithIds.put(R.id.activity_demand_loading_ll, 26);
        sViewsWithIds.put(R.id.replayvideo, 27);
        sViewsWithIds.put(R.id.activity_demand_title_rl, 28);
        sViewsWithIds.put(R.id.activity_demand_progress_rl, 29);
        sViewsWithIds.put(R.id.activity_demand_play_small_all_ll, 30);
        sViewsWithIds.put(R.id.activity_demand_play_small_img, 31);
        sViewsWithIds.put(R.id.activity_demand_hasplay_time_tv, 32);
        sViewsWithIds.put(R.id.activity_demand_seekbar, 33);
        sViewsWithIds.put(R.id.activity_demand_full_all_ll, 34);
        sViewsWithIds.put(R.id.activity_demand_all_time_tv, 35);
        sViewsWithIds.put(R.id.activity_demand_full_img, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 gets the opposite visibility of the video area, so exactly one of the two is
     * shown at a time.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView7 receives the course image URL in executeBindings and has no public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills an array of 37 slots (indices 0 to 36),
     * which the private constructor casts into typed fields. The count must cover the highest slot
     * index, 36.
     */
    public CoursePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CoursePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots this binding can register, matching
        // local field ids 0 to 7 in onFieldChange. The casts that follow must stay in the order of
        // the superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Each bound view's layout tag has already been used to place it in its slot, so it is
        // reset to null. Only the views from slots 0 to 16 are cleared here.
        this.activityDemandCourseParticularYear.setTag(null);
        this.activityDemandFullLl.setTag(null);
        this.activityDemandLogo.setTag(null);
        this.activityDemandPlaySmallLl.setTag(null);
        this.activityDemandSpeedTv.setTag(null);
        this.activityDemandVideoview.setTag(null);
        this.activityDemandVideoviewRl.setTag(null);
        this.back.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoRl.setTag(null);
        // Bound views without a public field are kept in private fields so executeBindings can
        // reach them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mp3pic.setTag(null);
        this.videoBack.setTag(null);
        this.videoShare.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks bit 0x200 and
        // schedules the first complete pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it, so any pending bits are replaced. Every mask tested in
     * executeBindings contains 0x200, so the next pass recomputes and applies every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until executeBindings copies the flags and resets
     * them to 0.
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
     * Returns true only for BR.coursePlayViewModel. Any other id leaves the binding untouched and
     * returns false. The cast throws ClassCastException for an object of another type, while null
     * is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coursePlayViewModel == variableId) {
            setCoursePlayViewModel((com.velmemex.course.viewModel.CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayViewModel CoursePlayViewModel) {
        this.mCoursePlayViewModel = CoursePlayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.coursePlayViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id given to updateRegistration: 0 isShowMp3Player, 1
     * isShowShare, 2 isViewShow, 3 waterUrl, 4 isShowYear, 5 courseImgUrl, 6 items, 7 isShowMp3.
     * An unknown id returns false, so no rebind is requested. Each cast relies on a slot only ever
     * being registered with that one type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayViewModelIsShowMp3Player((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCoursePlayViewModelIsShowShare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCoursePlayViewModelIsViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCoursePlayViewModelWaterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCoursePlayViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCoursePlayViewModelCourseImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCoursePlayViewModelItems((androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel>) object, fieldId);
            case 7 :
                return onChangeCoursePlayViewModelIsShowMp3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this series sets one bit, doubling per slot (0x1 for slot 0, 0x2 for slot 1,
     * up to 0x80 for slot 7), and returns true so a rebind follows. A fieldId other than BR._all
     * marks nothing and returns false.
     */
    private boolean onChangeCoursePlayViewModelIsShowMp3Player(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3Player, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsShowShare(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsViewShow(androidx.databinding.ObservableBoolean CoursePlayViewModelIsViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelWaterUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsShowYear(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelCourseImgUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelCourseImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the page list marks 0x40, which leads executeBindings to hand the list to the
     * pager adapter again.
     */
    private boolean onChangeCoursePlayViewModelItems(androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel> CoursePlayViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsShowMp3(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its observables is null: booleans stay false and
        // strings and references stay null, which then selects the hidden or shown visibilities
        // below.
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowMp3Player = null;
        boolean coursePlayViewModelIsShowMp3PlayerGet = false;
        com.velmemex.course.viewModel.CoursePlayViewModel coursePlayViewModel = mCoursePlayViewModel;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowShare = null;
        boolean coursePlayViewModelIsShowShareGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding coursePlayViewModelPageBinding = null;
        java.lang.String coursePlayViewModelWaterUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelFullHalfCommand = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelWaterUrl = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelCourseImgUrl = null;
        java.lang.String coursePlayViewModelCourseImgUrlGet = null;
        int voiceModelDefault = 0;
        androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel> coursePlayViewModelItems = null;
        int coursePlayViewModelIsShowYearCoursePlayViewModelDrawableVisibilityReferescue4 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelSpeedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelShowBarCommand = null;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsViewShow = null;
        boolean coursePlayViewModelIsViewShowGet = false;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles coursePlayViewModelPageTitles = null;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowYear = null;
        boolean coursePlayViewModelIsShowYearGet = false;
        int coursePlayViewModelIsViewShowCoursePlayViewModelDrawableVisibilityReferescue1AndroidViewViewInvisible = 0;
        int coursePlayViewModelIsShowMp3PlayerCoursePlayViewModelDrawableReferescue24 = 0;
        int coursePlayViewModelIsViewShowCoursePlayViewModelDrawableVisibilityReferescue2AndroidViewViewVisible = 0;
        int coursePlayViewModelIsShowShareCoursePlayViewModelCommonDrawableShadowInvisibleCoursePlayViewModelCommonDrawableMaterialInvisible = 0;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowMp3 = null;
        boolean coursePlayViewModelIsShowMp3Get = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelOtherBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelBackCommand = null;
        int coursePlayViewModelIsShowMp3CoursePlayViewModelDrawableVisibilityReferescue4 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelPlayPauseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> coursePlayViewModelOnPageSelectedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayViewModelShareCommand = null;

        // 0x3ff covers the ten bits that this class's own methods (invalidateAll,
        // setCoursePlayViewModel and the slot handlers) set in mDirtyFlags. With none of them set,
        // no values are read and only the apply steps below are tested.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced or on a full pass (0x100 or 0x200), never on an observable change.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.OtherBackCommand
                        coursePlayViewModelOtherBackCommand = coursePlayViewModel.OtherBackCommand;
                        // read coursePlayViewModel.BackCommand
                        coursePlayViewModelBackCommand = coursePlayViewModel.BackCommand;
                        // read coursePlayViewModel.onPageSelectedCommand
                        coursePlayViewModelOnPageSelectedCommand = coursePlayViewModel.onPageSelectedCommand;
                        // read coursePlayViewModel.ShareCommand
                        coursePlayViewModelShareCommand = coursePlayViewModel.ShareCommand;
                        // read coursePlayViewModel.SpeedCommand
                        coursePlayViewModelSpeedCommand = coursePlayViewModel.SpeedCommand;
                        // read coursePlayViewModel.PlayPauseCommand
                        coursePlayViewModelPlayPauseCommand = coursePlayViewModel.PlayPauseCommand;
                        // read coursePlayViewModel.fullHalfCommand
                        coursePlayViewModelFullHalfCommand = coursePlayViewModel.fullHalfCommand;
                        // read coursePlayViewModel.ShowBarCommand
                        coursePlayViewModelShowBarCommand = coursePlayViewModel.ShowBarCommand;
                    }
            }


            // Mask 0x301 is the slot bit 0x1 plus 0x100 plus 0x200. Example: isShowMp3Player
            // changes, giving flags 0x1. Then 0x1 & 0x301 is nonzero and this group runs, while
            // 0x1 & 0x302 is zero and the share group is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowMp3Player
                        coursePlayViewModelIsShowMp3Player = coursePlayViewModel.isShowMp3Player;
                    }
                    // Registering even when the reference is null lets slot 0 drop its listener on
                    // a previous model's observable and attach one to the current one. Later
                    // changes then reach onFieldChange case 0.
                    updateRegistration(0, coursePlayViewModelIsShowMp3Player);


                    if (coursePlayViewModelIsShowMp3Player != null) {
                        // read coursePlayViewModel.isShowMp3Player.get()
                        coursePlayViewModelIsShowMp3PlayerGet = coursePlayViewModelIsShowMp3Player.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(coursePlayViewModelIsShowMp3PlayerGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read coursePlayViewModel.isShowMp3Player.get() ? View.VISIBLE : View.GONE
                    coursePlayViewModelIsShowMp3PlayerCoursePlayViewModelDrawableReferescue24 = ((coursePlayViewModelIsShowMp3PlayerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The share button is hidden with INVISIBLE, which keeps its layout space, while both
            // mp3 groups use GONE, which removes it.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowShare
                        coursePlayViewModelIsShowShare = coursePlayViewModel.isShowShare;
                    }
                    updateRegistration(1, coursePlayViewModelIsShowShare);


                    if (coursePlayViewModelIsShowShare != null) {
                        // read coursePlayViewModel.isShowShare.get()
                        coursePlayViewModelIsShowShareGet = coursePlayViewModelIsShowShare.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(coursePlayViewModelIsShowShareGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read coursePlayViewModel.isShowShare.get() ? View.VISIBLE : View.INVISIBLE
                    coursePlayViewModelIsShowShareCoursePlayViewModelCommonDrawableShadowInvisibleCoursePlayViewModelCommonDrawableMaterialInvisible = ((coursePlayViewModelIsShowShareGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // One boolean gives two opposite values. True makes the video area VISIBLE and
            // mboundView1 INVISIBLE. False, which is also the result with a null model, makes the
            // video area INVISIBLE and mboundView1 VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isViewShow
                        coursePlayViewModelIsViewShow = coursePlayViewModel.isViewShow;
                    }
                    updateRegistration(2, coursePlayViewModelIsViewShow);


                    if (coursePlayViewModelIsViewShow != null) {
                        // read coursePlayViewModel.isViewShow.get()
                        coursePlayViewModelIsViewShowGet = coursePlayViewModelIsViewShow.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(coursePlayViewModelIsViewShowGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read coursePlayViewModel.isViewShow.get() ? View.VISIBLE : View.INVISIBLE
                    coursePlayViewModelIsViewShowCoursePlayViewModelDrawableVisibilityReferescue2AndroidViewViewVisible = ((coursePlayViewModelIsViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read coursePlayViewModel.isViewShow.get() ? View.INVISIBLE : View.VISIBLE
                    coursePlayViewModelIsViewShowCoursePlayViewModelDrawableVisibilityReferescue1AndroidViewViewInvisible = ((coursePlayViewModelIsViewShowGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Only items is observed (slot 6). pageBinding and pageTitles are plain fields read
            // alongside it, so a change to them alone is picked up only on a new model or a full
            // pass.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.pageBinding
                        coursePlayViewModelPageBinding = coursePlayViewModel.pageBinding;
                        // read coursePlayViewModel.items
                        coursePlayViewModelItems = coursePlayViewModel.items;
                        // read coursePlayViewModel.pageTitles
                        coursePlayViewModelPageTitles = coursePlayViewModel.pageTitles;
                    }
                    updateRegistration(6, coursePlayViewModelItems);
            }
            // waterUrl is observed in slot 3. Its string stays null when the model or the field is
            // null, and it is passed to the logo image as is.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.waterUrl
                        coursePlayViewModelWaterUrl = coursePlayViewModel.waterUrl;
                    }
                    updateRegistration(3, coursePlayViewModelWaterUrl);


                    if (coursePlayViewModelWaterUrl != null) {
                        // read coursePlayViewModel.waterUrl.get()
                        coursePlayViewModelWaterUrlGet = coursePlayViewModelWaterUrl.get();
                    }
            }
            // isShowYear in slot 4 decides between VISIBLE and INVISIBLE for the year view. A null
            // model leaves it false, so the view is INVISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowYear
                        coursePlayViewModelIsShowYear = coursePlayViewModel.isShowYear;
                    }
                    updateRegistration(4, coursePlayViewModelIsShowYear);


                    if (coursePlayViewModelIsShowYear != null) {
                        // read coursePlayViewModel.isShowYear.get()
                        coursePlayViewModelIsShowYearGet = coursePlayViewModelIsShowYear.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(coursePlayViewModelIsShowYearGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read coursePlayViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                    coursePlayViewModelIsShowYearCoursePlayViewModelDrawableVisibilityReferescue4 = ((coursePlayViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // courseImgUrl in slot 5 feeds both cover image views. Its string stays null when the
            // model or the field is null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.courseImgUrl
                        coursePlayViewModelCourseImgUrl = coursePlayViewModel.courseImgUrl;
                    }
                    updateRegistration(5, coursePlayViewModelCourseImgUrl);


                    if (coursePlayViewModelCourseImgUrl != null) {
                        // read coursePlayViewModel.courseImgUrl.get()
                        coursePlayViewModelCourseImgUrlGet = coursePlayViewModelCourseImgUrl.get();
                    }
            }
            // isShowMp3 in slot 7 shows or removes changeAudio. With a null model it is false, so
            // the result is GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowMp3
                        coursePlayViewModelIsShowMp3 = coursePlayViewModel.isShowMp3;
                    }
                    updateRegistration(7, coursePlayViewModelIsShowMp3);


                    if (coursePlayViewModelIsShowMp3 != null) {
                        // read coursePlayViewModel.isShowMp3.get()
                        coursePlayViewModelIsShowMp3Get = coursePlayViewModelIsShowMp3.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(coursePlayViewModelIsShowMp3Get) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read coursePlayViewModel.isShowMp3.get() ? View.VISIBLE : View.GONE
                    coursePlayViewModelIsShowMp3CoursePlayViewModelDrawableVisibilityReferescue4 = ((coursePlayViewModelIsShowMp3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The fallback image resource is loaded under the same 0x320 mask as the course image.
            // Because 0x200 lies inside that mask, it is also loaded for the full-pass-only step
            // that uses it further down.
            if ((dirtyFlags & 0x320L) != 0) {

                    // placeholder image for the audio cover
                    voiceModelDefault = com.velmemex.res.R.mipmap.voice_model_default;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x310L) != 0) {

            // Each apply step repeats the mask of the group that computed its value, so a view is
            // only touched when that value was recomputed in this pass.
            this.activityDemandCourseParticularYear.setVisibility(coursePlayViewModelIsShowYearCoursePlayViewModelDrawableVisibilityReferescue4);
        }
        // Seven views get a click command each, all with false as the last argument. The pager
        // gets only the page-selected command, with null passed for the other two command slots.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandFullLl, coursePlayViewModelFullHalfCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandPlaySmallLl, coursePlayViewModelPlayPauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandSpeedTv, coursePlayViewModelSpeedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandVideoview, coursePlayViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.back, coursePlayViewModelOtherBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBack, coursePlayViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShare, coursePlayViewModelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, coursePlayViewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        // The logo shows the waterUrl image with 0 as the fallback argument, where the cover image
        // passes voiceModelDefault.
        if ((dirtyFlags & 0x308L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLogo, coursePlayViewModelWaterUrlGet, 0);
        }
        // Both visibilities come from the single isViewShow read, so the two views switch
        // together.
        if ((dirtyFlags & 0x304L) != 0) {

            this.activityDemandVideoviewRl.setVisibility(coursePlayViewModelIsViewShowCoursePlayViewModelDrawableVisibilityReferescue2AndroidViewViewVisible);
            this.mboundView1.setVisibility(coursePlayViewModelIsViewShowCoursePlayViewModelDrawableVisibilityReferescue1AndroidViewViewInvisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.changeAudio.setVisibility(coursePlayViewModelIsShowMp3CoursePlayViewModelDrawableVisibilityReferescue4);
        }
        // Example: with a null model the read stays false, so changeVideoRl becomes GONE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.changeVideoRl.setVisibility(coursePlayViewModelIsShowMp3PlayerCoursePlayViewModelDrawableReferescue24);
        }
        // The same course image URL goes to two views: mboundView7 through setGaosiUrl, and mp3pic
        // through setImageUri with voiceModelDefault as the fallback resource.
        if ((dirtyFlags & 0x320L) != 0) {

            com.velmemex.base.adapter.OtherViewAdapter.setGaosiUrl(this.mboundView7, coursePlayViewModelCourseImgUrlGet);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mp3pic, coursePlayViewModelCourseImgUrlGet, voiceModelDefault);
        }
        // Runs only when 0x200 is set, which happens after invalidateAll. Because it comes after
        // the 0x320 step, on such a pass this null-URI call is the last one made on mboundView7.
        if ((dirtyFlags & 0x200L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, null, voiceModelDefault);
        }
        // Example: isShowShare false, or a null model, gives INVISIBLE for videoShare.
        if ((dirtyFlags & 0x302L) != 0) {

            this.videoShare.setVisibility(coursePlayViewModelIsShowShareCoursePlayViewModelCommonDrawableShadowInvisibleCoursePlayViewModelCommonDrawableMaterialInvisible);
        }
        // The pager adapter receives the item binding, the list and the page titles, with null in
        // the fourth argument. With a null model all three model values are null.
        if ((dirtyFlags & 0x340L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, coursePlayViewModelPageBinding, coursePlayViewModelItems, null, coursePlayViewModelPageTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
