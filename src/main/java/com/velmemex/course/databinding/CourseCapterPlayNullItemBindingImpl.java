/*
 * Concrete binding for course_capter_play_null_item: it maps the single root RelativeLayout and
 * keeps the CourseChapterPlayNullViewModel reference. It runs the dirty-flag cycle in which
 * invalidateAll sets a flag, requestRebind schedules executeBindings, and executeBindings clears
 * the flag. No view property is written from the view model, so a binding pass only resets the
 * flags.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

public class CourseCapterPlayNullItemBindingImpl extends CourseCapterPlayNullItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CourseCapterPlayNullItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the one bound view, the root, into
        // index 0 of the array given to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseCapterPlayNullItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is registered for field-change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so a first pass is scheduled even though no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets, and it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending. The lock is the same one executeBindings
            // takes while clearing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the matching BR id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.courseChapterPlayNullViewModel == variableId) {
            setCourseChapterPlayNullViewModel((com.velmemex.course.viewModel.CourseChapterPlayNullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseChapterPlayNullViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterPlayNullViewModel CourseChapterPlayNullViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested here.
        this.mCourseChapterPlayNullViewModel = CourseChapterPlayNullViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a flag set by another thread after the
            // clear survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
