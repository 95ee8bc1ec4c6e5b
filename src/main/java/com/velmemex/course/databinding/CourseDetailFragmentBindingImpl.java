/*
 * Keeps the course detail screen in step with a CourseDetailViewModel. The course name goes to the
 * title view, the course and teacher descriptions and the teacher name go to text views, and the
 * teacher head image is loaded from a URL with a fixed placeholder. A change is recorded as a bit
 * in mDirtyFlags when the view model is replaced, when its courseInfo field reports a change, or
 * when everything is invalidated. Each of these paths calls requestRebind, so executeBindings
 * later reads the flags, clears them and pushes fresh values into the views. The course
 * description block and the teacher block are hidden when their text is reported empty.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CourseDetailFragmentBindingImpl extends CourseDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 8 to 10 hold views that are found by their id
        // rather than by a binding tag; the teacher intro views and the teacher layout only reach
        // the superclass fields and no expression here binds them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_intro_tip, 8);
        sViewsWithIds.put(R.id.teacher_intro, 9);
        sViewsWithIds.put(R.id.teacher_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;
    public CourseDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, indices 0 to 10, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only courseInfo, registered as field 0 in
        // executeBindings, is watched.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clearing each tag removes the marker the layout used to locate the view, and
        // invalidateAll at the end schedules the first full bind.
        this.activityResetPasswordTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.teacherHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because change notifications and the bind pass may run on
        // different threads. Assigning 0x4 instead of OR-ing is enough, since 0x4 alone makes
        // executeBindings recompute every value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns true only for the courseDetailViewModel id, so callers can tell that any other
        // variable id is not used by this layout.
        boolean variableSet = true;
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.velmemex.course.viewModel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetailViewModel(@Nullable com.velmemex.course.viewModel.CourseDetailViewModel CourseDetailViewModel) {
        // A null view model is accepted. executeBindings then leaves courseInfo null, drops the
        // listener and binds null strings to the text views.
        this.mCourseDetailViewModel = CourseDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding itself are notified before the rebind that uses bit 0x2 is
        // scheduled.
        notifyPropertyChanged(BR.courseDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the courseInfo ObservableField registered in executeBindings. Any other
        // id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDetailViewModelCourseInfo((androidx.databinding.ObservableField<com.velmemex.course.bean.CourseInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDetailViewModelCourseInfo(androidx.databinding.ObservableField<com.velmemex.course.bean.CourseInfoBean> CourseDetailViewModelCourseInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A notification for a specific
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseDetailViewModelCoursePlaceholder = 0;
        androidx.databinding.ObservableField<com.velmemex.course.bean.CourseInfoBean> courseDetailViewModelCourseInfo = null;
        java.lang.String courseDetailViewModelCourseInfoCourseDesc = null;
        java.lang.String courseDetailViewModelCourseInfoTeacherDesc = null;
        boolean courseDetailViewModelCourseInfoTeacherNameIsEmpty = false;
        int courseDetailViewModelCourseInfoTeacherNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String courseDetailViewModelCourseInfoCourseName = null;
        java.lang.String courseDetailViewModelCourseInfoTeacherName = null;
        boolean courseDetailViewModelCourseInfoCourseDescIsEmpty = false;
        java.lang.String courseDetailViewModelCourseInfoTeacherHeadUrl = null;
        com.velmemex.course.viewModel.CourseDetailViewModel courseDetailViewModel = mCourseDetailViewModel;
        int courseDetailViewModelCourseInfoCourseDescIsEmptyViewGONEViewVISIBLE = 0;
        com.velmemex.course.bean.CourseInfoBean courseDetailViewModelCourseInfoGet = null;

        // Every bit in 0x7 leads to the same work, so any change rereads the whole bean. For
        // example, courseInfo.set() sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (courseDetailViewModel != null) {
                    // read courseDetailViewModel.courseInfo
                    courseDetailViewModelCourseInfo = courseDetailViewModel.courseInfo;
                }
                courseDetailViewModelCoursePlaceholder = com.velmemex.res.R.mipmap.course_teacher_head;
                // Registering inside this block re-points the listener at the current view model's
                // courseInfo, so replacing the view model stops updates from the old field.
                updateRegistration(0, courseDetailViewModelCourseInfo);


                if (courseDetailViewModelCourseInfo != null) {
                    // read courseDetailViewModel.courseInfo.get()
                    courseDetailViewModelCourseInfoGet = courseDetailViewModelCourseInfo.get();
                }


                // With no view model, no courseInfo or an empty field, the five strings stay null
                // and are bound as null.
                if (courseDetailViewModelCourseInfoGet != null) {
                    // read courseDetailViewModel.courseInfo.get().courseName
                    courseDetailViewModelCourseInfoCourseName = courseDetailViewModelCourseInfoGet.getCourseName();
                    // read courseDetailViewModel.courseInfo.get().teacherDesc
                    courseDetailViewModelCourseInfoTeacherDesc = courseDetailViewModelCourseInfoGet.getTeacherDesc();
                    // read courseDetailViewModel.courseInfo.get().teacherName
                    courseDetailViewModelCourseInfoTeacherName = courseDetailViewModelCourseInfoGet.getTeacherName();
                    // read courseDetailViewModel.courseInfo.get().courseDesc
                    courseDetailViewModelCourseInfoCourseDesc = courseDetailViewModelCourseInfoGet.getCourseDesc();
                    // read courseDetailViewModel.courseInfo.get().teacherHeadUrl
                    courseDetailViewModelCourseInfoTeacherHeadUrl = courseDetailViewModelCourseInfoGet.getTeacherHeadUrl();
                }


                // read StringUtils.isEmpty(courseDetailViewModel.courseInfo.teacherName)
                courseDetailViewModelCourseInfoTeacherNameIsEmpty = StringUtils.isEmpty(courseDetailViewModelCourseInfoTeacherName);
                // read StringUtils.isEmpty(courseDetailViewModel.courseInfo.courseDesc)
                courseDetailViewModelCourseInfoCourseDescIsEmpty = StringUtils.isEmpty(courseDetailViewModelCourseInfoCourseDesc);
            // Bits 0x20 and 0x40 record which branch the teacher name visibility took, and 0x8 and
            // 0x10 do the same for the course description. They are set only on the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(courseDetailViewModelCourseInfoTeacherNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(courseDetailViewModelCourseInfoCourseDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StringUtils.isEmpty(courseDetailViewModel.courseInfo.teacherName) ? View.GONE : View.VISIBLE
                courseDetailViewModelCourseInfoTeacherNameIsEmptyViewGONEViewVISIBLE = ((courseDetailViewModelCourseInfoTeacherNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(courseDetailViewModel.courseInfo.courseDesc) ? View.GONE : View.VISIBLE
                courseDetailViewModelCourseInfoCourseDescIsEmptyViewGONEViewVISIBLE = ((courseDetailViewModelCourseInfoCourseDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Every view is written on any pass with a dirty bit, and the fixed placeholder
                // drawable is passed along with a head URL that may be null.
                this.activityResetPasswordTitle.setTitleName(courseDetailViewModelCourseInfoCourseName);
                this.mboundView2.setVisibility(courseDetailViewModelCourseInfoCourseDescIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseDetailViewModelCourseInfoCourseDesc);
                this.mboundView4.setVisibility(courseDetailViewModelCourseInfoTeacherNameIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, courseDetailViewModelCourseInfoTeacherName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, courseDetailViewModelCourseInfoTeacherDesc);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.teacherHead, courseDetailViewModelCourseInfoTeacherHeadUrl, courseDetailViewModelCoursePlaceholder);
        }
    }
}
