/*
 * Binds one row of the unfinished-video list to an UnFinishedVideoItemViewModel. Four observables
 * of the view model are registered in slots 0 to 3: isFail, downloadStates, titleStatus and
 * progress. A change in any one sets a single dirty bit, which refreshes only the views that
 * depend on it; replacing the view model (0x10) or invalidating (0x20) refreshes them all. The
 * plain detail object supplies the section name and icon URL, and the action and delete commands
 * are attached to the row layout and the delete label. Flags change only inside
 * synchronized(this), and executeBindings copies and clears them before touching any view.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoItemViewModel;

public class UnFinishedVideoItemBindingImpl extends UnFinishedVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the caching image is found by its android:id, and it goes to slot 8; the other bound
     * views are found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.caching, 8);
    }
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    /**
     * mboundView0 is the RvSlideLayout root of the row and is kept private; mboundView3 shows the
     * titleStatus text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public UnFinishedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8, the highest being the caching image in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnFinishedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four updateRegistration slots. The views fill the parent fields in
        // constructor order: caching from slot 8, courseName 4, courseTeacher 6, deletelayout 7,
        // icon 2, itemlayout 1 and progress 5.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The caching view's tag is not touched because it was found by id; the other bound views
        // have their lookup tags cleared.
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x3f, 0x31, 0x30, 0x32, 0x34,
                // 0x38), so the next pass rebuilds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.unFinishedVideoItemViewModel; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.unFinishedVideoItemViewModel == variableId) {
            setUnFinishedVideoItemViewModel((UnFinishedVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnFinishedVideoItemViewModel(@Nullable UnFinishedVideoItemViewModel UnFinishedVideoItemViewModel) {
        this.mUnFinishedVideoItemViewModel = UnFinishedVideoItemViewModel;
        synchronized(this) {
            // 0x10 is inside every mask, so a new view model re-reads and re-registers all four
            // observables to the new instances and refreshes the detail text, icon and commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unFinishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is isFail, 1 downloadStates, 2 titleStatus
        // and 3 progress. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnFinishedVideoItemViewModelIsFail((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnFinishedVideoItemViewModelDownloadStates((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnFinishedVideoItemViewModelTitleStatus((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUnFinishedVideoItemViewModelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelIsFail(ObservableBoolean UnFinishedVideoItemViewModelIsFail, int fieldId) {
        // Only whole-object notifications (BR._all), which set on these observable holders sends,
        // mark a bit. The four handlers set 0x1, 0x2, 0x4 and 0x8 respectively.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelDownloadStates(ObservableField<java.lang.String> UnFinishedVideoItemViewModelDownloadStates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only under masks 0x3f and 0x32, so only courseTeacher's text
                    // is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelTitleStatus(ObservableField<java.lang.String> UnFinishedVideoItemViewModelTitleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only under mask 0x34, so only mboundView3's text is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelProgress(ObservableInt UnFinishedVideoItemViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls only under mask 0x38, so only the ProgressBar is updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a notification during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unFinishedVideoItemViewModelDownloadStatesGet = null;
        boolean unFinishedVideoItemViewModelIsFailGet = false;
        int colorCC3300ColorTextA4a9b20 = 0;
        com.velmemex.home.viewmodel.UnFinishedVideoItemViewModel unFinishedVideoItemViewModel = mUnFinishedVideoItemViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUnFinishedVideoItemViewModelTit = null;
        int androidxDatabindingViewDataBindingSafeUnboxUnFinishedVideoItemViewModelPro = 0;
        androidx.databinding.ObservableBoolean unFinishedVideoItemViewModelIsFail = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoItemViewModelDeleteCommand = null;
        int iconDrawableMipmapDownloadClassDefault = 0;
        androidx.databinding.ObservableField<java.lang.String> unFinishedVideoItemViewModelDownloadStates = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoItemViewModelActionCommand = null;
        androidx.databinding.ObservableInt unFinishedVideoItemViewModelProgress = null;
        java.lang.String unFinishedVideoItemViewModelDetailGetSectionName = null;
        androidx.databinding.ObservableField<java.lang.String> unFinishedVideoItemViewModelTitleStatus = null;
        com.velmemex.home.bean.DownloadCategoryInfoBean.DownloadDetail unFinishedVideoItemViewModelDetail = null;
        java.lang.String unFinishedVideoItemViewModelDetailGetIconUrl = null;

        // 0x3f spans bits 0 to 5, and every later mask is a subset of it, so with no bit set
        // nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: isFail.set(true) leaves dirtyFlags at 0x1. 0x1&0x31 is nonzero, so the
            // flag is read and 0x80 is added, while 0x30, 0x32, 0x34 and 0x38 give zero, so only
            // courseTeacher's color is reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (unFinishedVideoItemViewModel != null) {
                        // read unFinishedVideoItemViewModel.isFail
                        unFinishedVideoItemViewModelIsFail = unFinishedVideoItemViewModel.isFail;
                    }
                    // A null view model drops the slot 0 registration and leaves the flag read as
                    // false.
                    updateRegistration(0, unFinishedVideoItemViewModelIsFail);


                    if (unFinishedVideoItemViewModelIsFail != null) {
                        // read unFinishedVideoItemViewModel.isFail.get()
                        unFinishedVideoItemViewModelIsFailGet = unFinishedVideoItemViewModelIsFail.get();
                    }
                // Adds 0x80 when isFail is true and 0x40 when it is false, matching the flag
                // mapping at the end of the class.
                if((dirtyFlags & 0x31L) != 0) {
                    if(unFinishedVideoItemViewModelIsFailGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // detail, actionCommand and deleteCommand are plain fields, read only when the view
            // model is replaced or everything is invalidated; reassigning them on the same view
            // model leaves the row unchanged.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (unFinishedVideoItemViewModel != null) {
                        // read unFinishedVideoItemViewModel.actionCommand
                        unFinishedVideoItemViewModelActionCommand = unFinishedVideoItemViewModel.actionCommand;
                        // read unFinishedVideoItemViewModel.detail
                        unFinishedVideoItemViewModelDetail = unFinishedVideoItemViewModel.detail;
                        // read unFinishedVideoItemViewModel.deleteCommand
                        unFinishedVideoItemViewModelDeleteCommand = unFinishedVideoItemViewModel.deleteCommand;
                    }


                    // A null detail leaves the section name and icon URL null.
                    if (unFinishedVideoItemViewModelDetail != null) {
                        // read unFinishedVideoItemViewModel.detail.getSectionName()
                        unFinishedVideoItemViewModelDetailGetSectionName = unFinishedVideoItemViewModelDetail.getSectionName();
                        // read unFinishedVideoItemViewModel.detail.getIconUrl()
                        unFinishedVideoItemViewModelDetailGetIconUrl = unFinishedVideoItemViewModelDetail.getIconUrl();
                    }

                    if ((dirtyFlags & 0x30L) != 0) {
                            // This mipmap resource id is passed to setImageUri together with the
                            // icon URL, under the same 0x30 bits.
                            iconDrawableMipmapDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (unFinishedVideoItemViewModel != null) {
                        // read unFinishedVideoItemViewModel.downloadStates
                        unFinishedVideoItemViewModelDownloadStates = unFinishedVideoItemViewModel.downloadStates;
                    }
                    // Slot 1 registration; with a null view model it is dropped, and the text
                    // stays null.
                    updateRegistration(1, unFinishedVideoItemViewModelDownloadStates);


                    if (unFinishedVideoItemViewModelDownloadStates != null) {
                        // read unFinishedVideoItemViewModel.downloadStates.get()
                        unFinishedVideoItemViewModelDownloadStatesGet = unFinishedVideoItemViewModelDownloadStates.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (unFinishedVideoItemViewModel != null) {
                        // read unFinishedVideoItemViewModel.titleStatus
                        unFinishedVideoItemViewModelTitleStatus = unFinishedVideoItemViewModel.titleStatus;
                    }
                    // Slot 2 registration; the String from get() goes unchanged to mboundView3 and
                    // is null when the holder or the view model is null.
                    updateRegistration(2, unFinishedVideoItemViewModelTitleStatus);


                    if (unFinishedVideoItemViewModelTitleStatus != null) {
                        // read unFinishedVideoItemViewModel.titleStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxUnFinishedVideoItemViewModelTit = unFinishedVideoItemViewModelTitleStatus.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (unFinishedVideoItemViewModel != null) {
                        // read unFinishedVideoItemViewModel.progress
                        unFinishedVideoItemViewModelProgress = unFinishedVideoItemViewModel.progress;
                    }
                    // Slot 3 registration; a null holder leaves the progress value at 0.
                    updateRegistration(3, unFinishedVideoItemViewModelProgress);


                    if (unFinishedVideoItemViewModelProgress != null) {
                        // read unFinishedVideoItemViewModel.progress.get()
                        androidxDatabindingViewDataBindingSafeUnboxUnFinishedVideoItemViewModelPro = unFinishedVideoItemViewModelProgress.get();
                    }
            }
        }
        // The chosen id is handed to setOtherTextColor below. A null view model or holder counts
        // as false and picks color_text_A4A9B2.
        if ((dirtyFlags & 0x31L) != 0) {

            // read unFinishedVideoItemViewModel.isFail.get() ? @color/color_CC3300 : @color/color_text_A4A9B2 (resource ids)
            colorCC3300ColorTextA4a9b20 = unFinishedVideoItemViewModelIsFailGet ? com.velmemex.res.R.color.color_CC3300 : com.velmemex.res.R.color.color_text_A4A9B2;
        }
        // The section name, icon and both click commands (each passed with false as the last
        // argument) change together, only on view-model replacement or invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, unFinishedVideoItemViewModelDetailGetSectionName);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, unFinishedVideoItemViewModelDetailGetIconUrl, iconDrawableMipmapDownloadClassDefault);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, unFinishedVideoItemViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, unFinishedVideoItemViewModelActionCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // courseTeacher takes its text from downloadStates (0x32) and its color from isFail
            // (0x31), so one TextView reflects two observables, each refreshed on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacher, unFinishedVideoItemViewModelDownloadStatesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.velmemex.base.adapter.OtherViewAdapter.setOtherTextColor(this.courseTeacher, colorCC3300ColorTextA4a9b20);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxUnFinishedVideoItemViewModelTit);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // ProgressBar.setProgress clamps values outside its min to max range.
            this.progress.setProgress(androidxDatabindingViewDataBindingSafeUnboxUnFinishedVideoItemViewModelPro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unFinishedVideoItemViewModel.isFail
        flag 1 (0x2L): unFinishedVideoItemViewModel.downloadStates
        flag 2 (0x4L): unFinishedVideoItemViewModel.titleStatus
        flag 3 (0x8L): unFinishedVideoItemViewModel.progress
        flag 4 (0x10L): unFinishedVideoItemViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): unFinishedVideoItemViewModel.isFail.get() is false, @color/color_text_A4A9B2
        flag 7 (0x80L): unFinishedVideoItemViewModel.isFail.get() is true, @color/color_CC3300
    flag mapping end*/
}
