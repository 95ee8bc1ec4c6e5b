/*
 * Binds one course section list item to a CourseSectionViewModel. The section value in chapterInfo
 * drives the name, the learned-hour text, the new badge and the lecture, exercise and "more"
 * views. isMaintain drives the maintenance label and hides play and time, and four model commands
 * become click handlers. Setters and observable callbacks only OR bits into mDirtyFlags: 0x1 means
 * isMaintain changed, 0x2 chapterInfo changed, 0x4 model replaced and 0x8 full invalidate.
 * executeBindings takes and clears the bits and writes only views whose mask matches: 0xd for
 * maintenance, 0xc for commands and 0xe for section data.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CourseSectionItemBindingImpl extends CourseSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views only by their binding tags, filling 10 slots for
        // the root and the nine exposed fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    public CourseSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the watched observables. Here local id 0 is isMaintain and 1 is
        // chapterInfo, the reverse of CoursePlaySectionViewBindingImpl.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.sectionExercise.setTag(null);
        this.sectionIsNew.setTag(null);
        this.sectionLayout.setTag(null);
        this.sectionLecture.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionMoreLayout.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        this.sectionTime.setTag(null);
        setRootTag(root);
        // The initial 0x8 bit is part of every mask, so the first pass binds every view even with
        // no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by a setter or callback has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.courseSectionViewModel == variableId) {
            setCourseSectionViewModel((com.velmemex.course.viewModel.CourseSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseSectionViewModel(@Nullable com.velmemex.course.viewModel.CourseSectionViewModel CourseSectionViewModel) {
        this.mCourseSectionViewModel = CourseSectionViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd, 0xc and 0xe, so a new or null model refreshes all views and both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseSectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a watched observable changed and a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseSectionViewModelIsMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseSectionViewModelChapterInfo((androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseSectionViewModelIsMaintain(androidx.databinding.ObservableBoolean CourseSectionViewModelIsMaintain, int fieldId) {
        // Only BR._all, the id ObservableBoolean sends when set, marks isMaintain dirty through
        // 0x1, which only the 0xd mask covers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseSectionViewModelChapterInfo(androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList> CourseSectionViewModelChapterInfo, int fieldId) {
        // A chapterInfo change sets 0x2, matched only by 0xe, so it refreshes the section data
        // without touching the commands or the maintenance views.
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
            // Taking and zeroing the flags under the lock means a callback arriving mid-bind
            // leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE = 0;
        int rxDataCHasLectureViewVISIBLEViewGONE = 0;
        java.lang.String rxDataCLearnedHour = null;
        java.lang.String rxDataCSectionName = null;
        com.velmemex.course.viewModel.CourseSectionViewModel coursePlaySectionViewModel = mCourseSectionViewModel;
        com.velmemex.course.bean.AppIndexChapterListBean.CSectionList rxDataC = null;
        boolean coursePlaySectionViewModelIsMaintainGet = false;
        int coursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE = 0;
        boolean rxDataCHasPractice = false;
        androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList> coursePlaySectionViewModelChapterInfo = null;
        boolean rxDataCIsNew = false;
        BindingCommand coursePlaySectionViewModelLectureCommand = null;
        androidx.databinding.ObservableBoolean coursePlaySectionViewModelIsMaintain = null;
        BindingCommand coursePlaySectionViewModelPracticeCommand = null;
        BindingCommand coursePlaySectionViewModelStartPlayCommand = null;
        int rxDataCHasPracticeViewVISIBLEViewGONE = 0;
        int rxDataCIsNewViewVISIBLEViewINVISIBLE = 0;
        BindingCommand coursePlaySectionViewModelChapterCommand = null;
        boolean rxDataCHasLecture = false;
        boolean rxDataCHasLectureOrHasPractice = false;
        int rxDataCHasLectureOrHasPracticeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x1, 0x4 or 0x8. It re-registers on the current isMaintain observable, so
            // an old model's changes stop reaching this binding.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (coursePlaySectionViewModel != null) {
                        // read coursePlaySectionViewModel.isMaintain
                        coursePlaySectionViewModelIsMaintain = coursePlaySectionViewModel.isMaintain;
                    }
                    updateRegistration(0, coursePlaySectionViewModelIsMaintain);


                    if (coursePlaySectionViewModelIsMaintain != null) {
                        // read coursePlaySectionViewModel.isMaintain.get()
                        coursePlaySectionViewModelIsMaintainGet = coursePlaySectionViewModelIsMaintain.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(coursePlaySectionViewModelIsMaintainGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(!coursePlaySectionViewModelIsMaintainGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read coursePlaySectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
                    coursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE = ((coursePlaySectionViewModelIsMaintainGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read coursePlaySectionViewModel.isMaintain.get() ? View.INVISIBLE : View.VISIBLE
                    coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE = ((coursePlaySectionViewModelIsMaintainGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The commands are plain fields, so they are re-read only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (coursePlaySectionViewModel != null) {
                        // read coursePlaySectionViewModel.lectureCommand
                        coursePlaySectionViewModelLectureCommand = coursePlaySectionViewModel.lectureCommand;
                        // read coursePlaySectionViewModel.practiceCommand
                        coursePlaySectionViewModelPracticeCommand = coursePlaySectionViewModel.practiceCommand;
                        // read coursePlaySectionViewModel.startPlayCommand
                        coursePlaySectionViewModelStartPlayCommand = coursePlaySectionViewModel.startPlayCommand;
                        // read coursePlaySectionViewModel.chapterCommand
                        coursePlaySectionViewModelChapterCommand = coursePlaySectionViewModel.chapterCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (coursePlaySectionViewModel != null) {
                        // read coursePlaySectionViewModel.chapterInfo
                        coursePlaySectionViewModelChapterInfo = coursePlaySectionViewModel.chapterInfo;
                    }
                    // Re-registers the listener on the current chapterInfo observable under local
                    // id 1, dropping it when that is null.
                    updateRegistration(1, coursePlaySectionViewModelChapterInfo);


                    if (coursePlaySectionViewModelChapterInfo != null) {
                        // read coursePlaySectionViewModel.chapterInfo.get()
                        rxDataC = coursePlaySectionViewModelChapterInfo.get();
                    }


                    // With no model, no chapterInfo or no section value, every flag stays false
                    // and both strings stay null. Lecture, exercise and the more area then end up
                    // GONE, the new badge INVISIBLE and both texts null.
                    if (rxDataC != null) {
                        // read CSectionList.learnedHour
                        rxDataCLearnedHour = rxDataC.getLearnedHour();
                        // read CSectionList.hasLecture
                        rxDataCHasLecture = rxDataC.isHasLecture();
                        // read CSectionList.hasPractice
                        rxDataCHasPractice = rxDataC.isHasPractice();
                        // read CSectionList.sectionName
                        rxDataCSectionName = rxDataC.getSectionName();
                        // read CSectionList.isNew
                        rxDataCIsNew = rxDataC.isNew();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(rxDataCHasLecture) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(rxDataCHasPractice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(rxDataCIsNew) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read CSectionList.hasLecture ? View.VISIBLE : View.GONE
                    rxDataCHasLectureViewVISIBLEViewGONE = ((rxDataCHasLecture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read CSectionList.isNew ? View.VISIBLE : View.INVISIBLE
                    rxDataCIsNewViewVISIBLEViewINVISIBLE = ((rxDataCIsNew) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read CSectionList.hasPractice ? View.VISIBLE : View.GONE
                    rxDataCHasPracticeViewVISIBLEViewGONE = ((rxDataCHasPractice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same 0xe mask as the section block above, so it combines flags read in this
        // same pass.
        if ((dirtyFlags & 0xeL) != 0) {

                // the "more" area is shown when the section has a lecture or a practice
                rxDataCHasLectureOrHasPractice = ((rxDataCHasLecture) ? (true) : (rxDataCHasPractice));
            if((dirtyFlags & 0xeL) != 0) {
                if(rxDataCHasLectureOrHasPractice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (CSectionList.hasLecture || CSectionList.hasPractice) ? View.VISIBLE : View.GONE
                rxDataCHasLectureOrHasPracticeViewVISIBLEViewGONE = ((rxDataCHasLectureOrHasPractice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: hasLecture false, hasPractice true and isNew false give lecture GONE,
            // exercise VISIBLE, the more area VISIBLE and the new badge INVISIBLE, which keeps its
            // space. Both flags false also hides the more area.
            this.sectionExercise.setVisibility(rxDataCHasPracticeViewVISIBLEViewGONE);
            this.sectionIsNew.setVisibility(rxDataCIsNewViewVISIBLEViewINVISIBLE);
            this.sectionLecture.setVisibility(rxDataCHasLectureViewVISIBLEViewGONE);
            this.sectionMoreLayout.setVisibility(rxDataCHasLectureOrHasPracticeViewVISIBLEViewGONE);
            // sectionTime gets its text here under 0xe but its visibility under 0xd below, so the
            // two can change in separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionName, rxDataCSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTime, rxDataCLearnedHour);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no model, null commands are passed for all four views.
            ViewAdapter.onClickCommand(this.sectionExercise, coursePlaySectionViewModelPracticeCommand, false);
            ViewAdapter.onClickCommand(this.sectionLayout, coursePlaySectionViewModelStartPlayCommand, false);
            ViewAdapter.onClickCommand(this.sectionLecture, coursePlaySectionViewModelLectureCommand, false);
            ViewAdapter.onClickCommand(this.sectionPlay, coursePlaySectionViewModelChapterCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isMaintain true shows the maintenance label and makes play and time INVISIBLE,
            // keeping their space. false, or no model, hides the label with GONE and shows both.
            this.sectionMaintain.setVisibility(coursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE);
            this.sectionPlay.setVisibility(coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE);
            this.sectionTime.setVisibility(coursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
