/*
 * Binds a TestCourseNameViewModel to one course-name row. The model's observable courseName
 * becomes the TextView's text, and its itemClick command handles clicks on the root layout. The
 * setter and the one registered observable mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then applies only the parts they cover. The click
 * command is not observable, so it is reapplied only when the model is replaced or everything is
 * refreshed.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.TestCourseNameViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for a course tab: the course's name, and a tap on the row selects it.
 */
public class TestCourseNameItemBindingImpl extends TestCourseNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TestCourseNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the RelativeLayout root, 1 the courseName TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TestCourseNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 courseName.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.courseName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside both the 0x7 and 0x6 masks.
                // Assigning it discards the all-ones starting value.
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
        boolean variableSet = true;
        if (BR.testCourseNameViewModel == variableId) {
            setTestCourseNameViewModel((TestCourseNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestCourseNameViewModel(@Nullable TestCourseNameViewModel TestCourseNameViewModel) {
        this.mTestCourseNameViewModel = TestCourseNameViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model reapplies the text and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testCourseNameViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 courseName 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    // Only a courseName change gets here. 0x1 re-runs the text binding (mask 0x7)
                    // and leaves the click command (mask 0x6) as it is.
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
            // Capture and reset happen under one lock, so a change arriving while binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestCourseNameViewModel testCourseNameViewModel = mTestCourseNameViewModel;
        ObservableField<String> testCourseNameViewModelCourseName = null;
        String testCourseNameViewModelCourseNameGet = null;
        BindingCommand testCourseNameViewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (testCourseNameViewModel != null) {
                testCourseNameViewModelCourseName = testCourseNameViewModel.courseName;
            }
            // Registering null when the model is gone stops listening to the old model's
            // courseName.
            updateRegistration(0, testCourseNameViewModelCourseName);
            if (testCourseNameViewModelCourseName != null) {
                testCourseNameViewModelCourseNameGet = testCourseNameViewModelCourseName.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (testCourseNameViewModel != null) {
                // itemClick is read as a plain field with no registration. Reassigning it on the
                // same model has no effect until the next 0x2 or 0x4 pass.
                testCourseNameViewModelItemClick = testCourseNameViewModel.itemClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or a null courseName, the text is set to null.
            TextViewBindingAdapter.setText(this.courseName, testCourseNameViewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, testCourseNameViewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
