/*
 * Binds one course row in a schedule list: the view model's courseList supplies start time, name
 * and place strings for three TextViews under a LinearLayout root. Setting the view model or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. A later executeBindings
 * takes and clears those flags under the object lock, reads the strings, and pushes them to the
 * views. No observable is registered, so edits inside courseList show up only on a later rebind,
 * such as after the view model is set again or invalidateAll runs.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;

public class ItemScheduleCourseListBindingImpl extends ItemScheduleCourseListBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemScheduleCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one per bound view, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduleCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and executeBindings
                // tests 0x3, so this bit alone triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the courseListViewModel id is accepted; any other id returns false so the caller
        // knows the variable does not belong here.
        if (BR.courseListViewModel == variableId) {
            setCourseListViewModel((com.velmemex.home.viewmodel.ScheduleCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseListViewModel(@Nullable com.velmemex.home.viewmodel.ScheduleCourseListViewModel CourseListViewModel) {
        this.mCourseListViewModel = CourseListViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model and falls inside the 0x3 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-binding sets a fresh bit
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String courseListStartTime = null;
        com.velmemex.home.viewmodel.ScheduleCourseListViewModel courseListViewModel = mCourseListViewModel;
        java.lang.String courseListPlace = null;
        java.lang.String courseListName = null;
        com.velmemex.home.entity.ScheduleCourseList courseListCourseList = null;

        // A null view model or a null courseList leaves all three strings null, and those nulls
        // are still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (courseListViewModel != null) {
                    // read courseListViewModel.courseList
                    courseListCourseList = courseListViewModel.courseList;
                }


                if (courseListCourseList != null) {
                    // read courseList.place
                    courseListPlace = courseListCourseList.getPlace();
                    // read courseList.startTime
                    courseListStartTime = courseListCourseList.getStartTime();
                    // read courseList.name
                    courseListName = courseListCourseList.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the start time, mboundView2 the name and mboundView3 the place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseListStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseListPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
