/*
 * Concrete binding for course_chapter_null_item: it maps the root RelativeLayout and stores the
 * CourseChapterNullViewModel. It keeps the standard dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings. No view is written from the view model, so each binding pass
 * just reads and clears the flags, and the setter does not schedule one.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

public class CourseChapterNullItemBindingImpl extends CourseChapterNullItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CourseChapterNullItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one bound view, the root, into index 0 of the array passed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseChapterNullItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no field is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full invalidation schedules a first pass before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag used here, and it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still pending. The lock matches executeBindings'
            // read-and-clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other BR id returns false and changes nothing.
        if (BR.courseChapterNullViewModel == variableId) {
            setCourseChapterNullViewModel((com.velmemex.course.viewModel.CourseChapterNullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseChapterNullViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterNullViewModel CourseChapterNullViewModel) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mCourseChapterNullViewModel = CourseChapterNullViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a flag set after the clear for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
