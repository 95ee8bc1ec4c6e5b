/*
 * Renders one MoreCourseItemViewModel into this layout. The course's name fills the text view, the
 * model's visible int sets the selected-flag image's visibility, and chooseCourseCommand becomes
 * the root layout's click handler. Setting the model, or a change on its visible or course
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits and refreshes only the views whose masks match, so a change to one observable leaves the
 * other views untouched.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.viewModel.MoreCourseItemViewModel;

public class MoreCourseItemLayoutBindingImpl extends MoreCourseItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view of this layout is found through its tag, not its id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MoreCourseItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreCourseItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for visible and 1 for course.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.courseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in all three masks 0xd, 0xe and 0xc, so on its own it
                // reruns every branch.
                mDirtyFlags = 0x8L;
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
        if (BR.moreCourseItemViewModel == variableId) {
            setMoreCourseItemViewModel((MoreCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreCourseItemViewModel(@Nullable MoreCourseItemViewModel MoreCourseItemViewModel) {
        this.mMoreCourseItemViewModel = MoreCourseItemViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every mask, so a new model refreshes the text, the visibility and
            // the click handler together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moreCourseItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreCourseItemViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMoreCourseItemViewModelCourse((androidx.databinding.ObservableField<com.velmemex.course.bean.ClassCourseInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreCourseItemViewModelVisible(androidx.databinding.ObservableInt MoreCourseItemViewModelVisible, int fieldId) {
        // Sets only bit 0x1, so the next pass refreshes just the flag's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreCourseItemViewModelCourse(androidx.databinding.ObservableField<com.velmemex.course.bean.ClassCourseInfoBean> MoreCourseItemViewModelCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0xe branch. For example, setting a new bean into
                    // course re-reads its courseName and updates the text, while the visibility
                    // and the click handler stay as they are.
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
            // Copies and resets under the lock, so bits set by a change during this pass trigger a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, the value of View.VISIBLE, so a null model or a null visible field leaves
        // the flag shown.
        int moreCourseItemViewModelVisibleGet = 0;
        java.lang.String moreCourseItemViewModelCourseCourseName = null;
        com.velmemex.course.viewModel.MoreCourseItemViewModel moreCourseItemViewModel = mMoreCourseItemViewModel;
        com.velmemex.course.bean.ClassCourseInfoBean moreCourseItemViewModelCourseGet = null;
        androidx.databinding.ObservableInt moreCourseItemViewModelVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreCourseItemViewModelChooseCourseCommand = null;
        androidx.databinding.ObservableField<com.velmemex.course.bean.ClassCourseInfoBean> moreCourseItemViewModelCourse = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (moreCourseItemViewModel != null) {
                        // read moreCourseItemViewModel.visible
                        moreCourseItemViewModelVisible = moreCourseItemViewModel.visible;
                    }
                    // Moves the slot-0 listener to the current visible field, or drops it when the
                    // field is null.
                    updateRegistration(0, moreCourseItemViewModelVisible);


                    if (moreCourseItemViewModelVisible != null) {
                        // read moreCourseItemViewModel.visible.get()
                        moreCourseItemViewModelVisibleGet = moreCourseItemViewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (moreCourseItemViewModel != null) {
                        // read moreCourseItemViewModel.course
                        moreCourseItemViewModelCourse = moreCourseItemViewModel.course;
                    }
                    updateRegistration(1, moreCourseItemViewModelCourse);


                    if (moreCourseItemViewModelCourse != null) {
                        // read moreCourseItemViewModel.course.get()
                        moreCourseItemViewModelCourseGet = moreCourseItemViewModelCourse.get();
                    }


                    // A null course field or a null bean yields null text.
                    if (moreCourseItemViewModelCourseGet != null) {
                        // read moreCourseItemViewModel.course.get().courseName
                        moreCourseItemViewModelCourseCourseName = moreCourseItemViewModelCourseGet.getCourseName();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (moreCourseItemViewModel != null) {
                        // read moreCourseItemViewModel.chooseCourseCommand
                        moreCourseItemViewModelChooseCourseCommand = moreCourseItemViewModel.chooseCourseCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, moreCourseItemViewModelCourseCourseName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for a new model or a full invalidation, since the command is a plain field
            // with no observable behind it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, moreCourseItemViewModelChooseCourseCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the model must hold one of the View
            // visibility constants.
            this.selectedFlag.setVisibility(moreCourseItemViewModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreCourseItemViewModel.visible
        flag 1 (0x2L): moreCourseItemViewModel.course
        flag 2 (0x4L): moreCourseItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
