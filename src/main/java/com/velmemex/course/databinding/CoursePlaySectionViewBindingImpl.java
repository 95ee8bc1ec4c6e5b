/*
 * Binds one course-play section row to a CoursePlaySectionViewModel. The name comes from the
 * model's chapterInfo observable, the maintenance label and play button follow its isMaintain
 * observable, and its playCommand and actionCommand become click handlers. A single mDirtyFlags
 * bit set is shared by the setters, the observable callbacks and executeBindings: 0x1 means
 * chapterInfo changed, 0x2 means isMaintain changed, 0x4 means the model was replaced and 0x8
 * means everything is invalid. Setters and callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits and rewrites only the views whose inputs
 * changed.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CoursePlaySectionViewBindingImpl extends CoursePlaySectionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the progress bar, new badge and time views to slots 5, 6 and 7, so
     * mapBindings can find them even though nothing in this class writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_progressbar, 5);
        sViewsWithIds.put(R.id.section_isnew, 6);
        sViewsWithIds.put(R.id.section_time, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    /**
     * Collects the views into an 8-slot array before the private constructor casts each slot to
     * its view type; slot 0 holds the RelativeLayout kept as boundRoot.
     */
    public CoursePlaySectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoursePlaySectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches, matching local ids 0
        // (chapterInfo) and 1 (isMaintain) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the bound views once mapBindings has located them, so no leftover tag
        // value stays on them.
        this.boundRoot.setTag(null);
        this.sectionLayout.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // fills every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with one bit
                // that still matches every mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a callback that arrived after the last
            // executeBindings, means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the coursePlaySectionViewModel id is accepted; any other id returns false without
        // changing state, and a wrong-typed object for this id fails the cast.
        if (BR.coursePlaySectionViewModel == variableId) {
            setCoursePlaySectionViewModel((com.velmemex.course.viewModel.CoursePlaySectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlaySectionViewModel(@Nullable com.velmemex.course.viewModel.CoursePlaySectionViewModel CoursePlaySectionViewModel) {
        this.mCoursePlaySectionViewModel = CoursePlaySectionViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks 0xd, 0xc and 0xe, so replacing the model, or setting
            // it to null, refreshes the text, the click commands and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coursePlaySectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateRegistration: 0 is chapterInfo and 1 is
        // isMaintain. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlaySectionViewModelChapterInfo((androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection>) object, fieldId);
            case 1 :
                return onChangeCoursePlaySectionViewModelIsMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlaySectionViewModelChapterInfo(androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection> CoursePlaySectionViewModelChapterInfo, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with BR._all, so only that id
        // marks chapterInfo dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlaySectionViewModelIsMaintain(androidx.databinding.ObservableBoolean CoursePlaySectionViewModelIsMaintain, int fieldId) {
        // Same rule for isMaintain, whose bit 0x2 is matched only by the 0xe mask that drives the
        // two visibilities.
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
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change arriving while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE = 0;
        int coursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean coursePlaySectionViewModelIsMaintain = null;
        java.lang.String coursePlaySectionViewModelChapterInfoSectionName = null;
        androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection> coursePlaySectionViewModelChapterInfo = null;
        com.velmemex.course.viewModel.CoursePlaySectionViewModel coursePlaySectionViewModel = mCoursePlaySectionViewModel;
        boolean coursePlaySectionViewModelIsMaintainGet = false;
        com.velmemex.base.bean.CourseWareBean.CourseSection coursePlaySectionViewModelChapterInfoGet = null;
        BindingCommand coursePlaySectionViewModelActionCommand = null;
        BindingCommand coursePlaySectionViewModelPlayCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8: a chapterInfo change, a new model or a full invalidate.
            // Example: if only chapterInfo fired, the flags are 0x1, so this block runs while the
            // 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (coursePlaySectionViewModel != null) {
                        // read coursePlaySectionViewModel.chapterInfo
                        coursePlaySectionViewModelChapterInfo = coursePlaySectionViewModel.getChapterInfo();
                    }
                    // Re-registers the listener on the current chapterInfo observable, or drops it
                    // when that is null, so after a model swap the old model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, coursePlaySectionViewModelChapterInfo);


                    if (coursePlaySectionViewModelChapterInfo != null) {
                        // read coursePlaySectionViewModel.chapterInfo.get()
                        coursePlaySectionViewModelChapterInfoGet = coursePlaySectionViewModelChapterInfo.get();
                    }


                    // With no model, no chapterInfo or no section value, the name stays null and
                    // the TextView is given null text.
                    if (coursePlaySectionViewModelChapterInfoGet != null) {
                        // read coursePlaySectionViewModel.chapterInfo.get().sectionName
                        coursePlaySectionViewModelChapterInfoSectionName = coursePlaySectionViewModelChapterInfoGet.getSectionName();
                    }
            }
            // Mask 0xc leaves out field changes, because the commands are plain fields that are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (coursePlaySectionViewModel != null) {
                        // read coursePlaySectionViewModel.actionCommand
                        coursePlaySectionViewModelActionCommand = coursePlaySectionViewModel.actionCommand;
                        // read coursePlaySectionViewModel.playCommand
                        coursePlaySectionViewModelPlayCommand = coursePlaySectionViewModel.playCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (coursePlaySectionViewModel != null) {
                        // read coursePlaySectionViewModel.isMaintain
                        coursePlaySectionViewModelIsMaintain = coursePlaySectionViewModel.isMaintain;
                    }
                    // Same re-registration for isMaintain under local id 1.
                    updateRegistration(1, coursePlaySectionViewModelIsMaintain);


                    if (coursePlaySectionViewModelIsMaintain != null) {
                        // read coursePlaySectionViewModel.isMaintain.get()
                        coursePlaySectionViewModelIsMaintainGet = coursePlaySectionViewModelIsMaintain.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(coursePlaySectionViewModelIsMaintainGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(!coursePlaySectionViewModelIsMaintainGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read coursePlaySectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
                    coursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE = ((coursePlaySectionViewModelIsMaintainGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read coursePlaySectionViewModel.isMaintain.get() ? View.INVISIBLE : View.VISIBLE
                    coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE = ((coursePlaySectionViewModelIsMaintainGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Each click view gets the model's command, or null when there is no model.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.sectionLayout, coursePlaySectionViewModelPlayCommand, false);
            ViewAdapter.onClickCommand(this.sectionPlay, coursePlaySectionViewModelActionCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // isMaintain true makes the maintenance label VISIBLE and the play button INVISIBLE,
            // so the button keeps its space. false, or no model, makes the label GONE and the play
            // button VISIBLE.
            this.sectionMaintain.setVisibility(coursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE);
            this.sectionPlay.setVisibility(coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE);
        }
        // The name is rewritten only under mask 0xd, so an isMaintain change leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionName, coursePlaySectionViewModelChapterInfoSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
