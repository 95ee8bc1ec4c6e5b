/*
 * Keeps the views of the local-video screen in step with a PlayLocalVideoViewModel by means of a
 * bit set of dirty flags. Setting the model, or a change in one of its four observables
 * (courseYear, waterUrl, isShowShare, isShowYear), ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and reapplies
 * only the view properties that depend on them. Observable listeners are attached inside
 * executeBindings through updateRegistration, so each observable is watched only after a bind pass
 * has read it from the current model. The constructor ends with invalidateAll, so the first pass
 * binds everything.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.view.CustomVideoView;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

public class PlayLocalVideoFragmentBindingImpl extends PlayLocalVideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have IDs but no binding expressions to slots 5 and 6 of the bindings
     * array, so mapBindings can place them beside the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_demand_local_videoview_rl, 5);
        sViewsWithIds.put(R.id.activity_demand_local_origin_videoview, 6);
    }
    /**
     * The layout's root LinearLayout, held so its binding tag can be cleared; no expression writes
     * to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public PlayLocalVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which are the indices read by the private
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayLocalVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot per observable field of the model, matching
        // localFieldId 0 to 3 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (CustomVideoView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, and setRootTag
        // then links the root view back to this binding.
        this.activityDemandLocalCourseYear.setTag(null);
        this.activityDemandLocalLogo.setTag(null);
        this.backFullscreen.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoShare.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first
        // executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone passes every branch test in
                // executeBindings; each mask (0x30, 0x31, 0x32, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied; executeBindings sets the
            // flags back to zero once it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable ID other than playLocalVideoViewModel, so a caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new model, including null, makes
            // the pass reread all its properties and both click commands and update every bound
            // view.
            mDirtyFlags |= 0x10L;
        }
        // Raises the change under the model's BR ID for observers of this binding, then schedules
        // the rebind.
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 courseYear, 1
        // waterUrl, 2 isShowShare, 3 isShowYear. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelCourseYear((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelWaterUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePlayLocalVideoViewModelIsShowShare((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlayLocalVideoViewModelIsShowYear((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelCourseYear(ObservableField<String> PlayLocalVideoViewModelCourseYear, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other fieldId returns false, and
        // the base class then schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelWaterUrl(ObservableField<String> PlayLocalVideoViewModelWaterUrl, int fieldId) {
        // Bit 0x2 reaches only the watermark image branch (mask 0x32).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowShare(ObservableBoolean PlayLocalVideoViewModelIsShowShare, int fieldId) {
        // Bit 0x4 reaches only the share button's visibility branch (mask 0x34).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowYear(ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
        // Bit 0x8 reaches only the course-year visibility branch (mask 0x38), leaving the text
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is applied by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playLocalVideoViewModelCourseYearGet = null;
        // All reads below go through this local copy, so one pass takes every property from the
        // same model even if the field is replaced meanwhile.
        com.velmemex.home.viewmodel.PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowShare = null;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelWaterUrl = null;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelCourseYear = null;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowYear = null;
        java.lang.String playLocalVideoViewModelWaterUrlGet = null;
        boolean playLocalVideoViewModelIsShowShareGet = false;
        boolean playLocalVideoViewModelIsShowYearGet = false;
        int playLocalVideoViewModelIsShowShareAndroidxDatabindingViewBindingsVISIBLEAndroidViewViewINVISIBLE = 0;
        int playLocalVideoViewModelIsShowYearAndroidxDatabindingViewBindingsVISIBLEAndroidViewViewINVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareVideo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finish = null;

        // 0x3f covers bits 0 to 5; if none of them is set there is nothing to read or apply.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields, not observables, so they are reread only when the
            // model itself changes or everything is invalidated (bits 0x10 or 0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.ShareCommand
                        shareVideo = playLocalVideoViewModel.ShareCommand;
                        // read playLocalVideoViewModel.FinishCommand
                        finish = playLocalVideoViewModel.FinishCommand;
                    }
            }
            // Example: a courseYear change sets only 0x1, and 0x1 & 0x31 is nonzero, so this
            // branch and the text update below run while the other branches are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (playLocalVideoViewModel != null) {
                            // read playLocalVideoViewModel.courseYear
                            playLocalVideoViewModelCourseYear = playLocalVideoViewModel.courseYear;
                        }
                        // Runs even when the observable is null: it moves listener slot 0 to the
                        // current model's courseYear and drops the listener on the previous
                        // model's field, or clears the slot.
                        updateRegistration(0, playLocalVideoViewModelCourseYear);


                        if (playLocalVideoViewModelCourseYear != null) {
                            // read playLocalVideoViewModel.courseYear.get()
                            playLocalVideoViewModelCourseYearGet = playLocalVideoViewModelCourseYear.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (playLocalVideoViewModel != null) {
                            // read playLocalVideoViewModel.waterUrl
                            playLocalVideoViewModelWaterUrl = playLocalVideoViewModel.waterUrl;
                        }
                        updateRegistration(1, playLocalVideoViewModelWaterUrl);


                        if (playLocalVideoViewModelWaterUrl != null) {
                            // read playLocalVideoViewModel.waterUrl.get()
                            playLocalVideoViewModelWaterUrlGet = playLocalVideoViewModelWaterUrl.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (playLocalVideoViewModel != null) {
                            // read playLocalVideoViewModel.isShowShare
                            playLocalVideoViewModelIsShowShare = playLocalVideoViewModel.isShowShare;
                        }
                        updateRegistration(2, playLocalVideoViewModelIsShowShare);


                        if (playLocalVideoViewModelIsShowShare != null) {
                            // read playLocalVideoViewModel.isShowShare.get()
                            playLocalVideoViewModelIsShowShareGet = playLocalVideoViewModelIsShowShare.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(playLocalVideoViewModelIsShowShareGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                // read playLocalVideoViewModel.isShowShare.get() ? View.VISIBLE : View.INVISIBLE
                playLocalVideoViewModelIsShowShareAndroidxDatabindingViewBindingsVISIBLEAndroidViewViewINVISIBLE = ((playLocalVideoViewModelIsShowShareGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (playLocalVideoViewModel != null) {
                            // read playLocalVideoViewModel.isShowYear
                            playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                        }
                        updateRegistration(3, playLocalVideoViewModelIsShowYear);


                        if (playLocalVideoViewModelIsShowYear != null) {
                            // read playLocalVideoViewModel.isShowYear.get()
                            playLocalVideoViewModelIsShowYearGet = playLocalVideoViewModelIsShowYear.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(playLocalVideoViewModelIsShowYearGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                playLocalVideoViewModelIsShowYearAndroidxDatabindingViewBindingsVISIBLEAndroidViewViewINVISIBLE = ((playLocalVideoViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // Both click handlers are rebound from the commands read above, and with a null model
            // both commands are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, finish, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShare, shareVideo, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model or a null courseYear field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDemandLocalCourseYear, playLocalVideoViewModelCourseYearGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility is applied apart from the text, so toggling isShowYear does not reset the
            // text, and a new text does not change visibility.
            this.activityDemandLocalCourseYear.setVisibility(playLocalVideoViewModelIsShowYearAndroidxDatabindingViewBindingsVISIBLEAndroidViewViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reloads the watermark only when the waterUrl, model or full-rebind bit is set; the
            // string is null if the model or waterUrl is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLocalLogo, playLocalVideoViewModelWaterUrlGet, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.videoShare.setVisibility(playLocalVideoViewModelIsShowShareAndroidxDatabindingViewBindingsVISIBLEAndroidViewViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.courseYear
        flag 1 (0x2L): playLocalVideoViewModel.waterUrl
        flag 2 (0x4L): playLocalVideoViewModel.isShowShare
        flag 3 (0x8L): playLocalVideoViewModel.isShowYear
        flag 4 (0x10L): playLocalVideoViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): playLocalVideoViewModel.isShowShare.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): playLocalVideoViewModel.isShowShare.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
