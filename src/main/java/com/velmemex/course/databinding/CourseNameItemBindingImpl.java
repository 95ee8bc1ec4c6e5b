/*
 * Binds a list row to a CourseNameViewModel. The row has a RelativeLayout root, a course-name
 * TextView and an ImageView. Setting the view model and changes in its two observable fields set
 * bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits
 * under a lock, reads only what the bits call for, and re-registers the observables. It pushes the
 * text, the row click command and the image visibility to the views. Text edits flow back the
 * other way through courseNameandroidTextAttrChanged, which writes the TextView's text into the
 * view model's courseName field.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.viewModel.CourseNameViewModel;

public class CourseNameItemBindingImpl extends CourseNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the three views
        // that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CourseNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array in layout order: slot 0 is the root RelativeLayout,
        // slot 1 is the courseName TextView and slot 2 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: courseName is id 0 and isSelected is id
        // 1. These are the ids used by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.courseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a full first bind so the views show the view model's state as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet the text mask 0xd, the click mask 0xc and the
                // visibility mask 0xe all contain 0x8. For example, 0x8 & 0xd = 0x8, which is
                // non-zero, so one invalidate refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.courseNameViewModel == variableId) {
            setCourseNameViewModel((CourseNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseNameViewModel(@Nullable CourseNameViewModel CourseNameViewModel) {
        this.mCourseNameViewModel = CourseNameViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of 0xd, 0xc and 0xe, so replacing the view model refreshes the
            // text, the click command and the image visibility.
            mDirtyFlags |= 0x4L;
        }
        // Lets anyone observing the bindable view-model property learn that it was replaced.
        notifyPropertyChanged(BR.courseNameViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 is not
        // handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseNameViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCourseNameViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseNameViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> CourseNameViewModelCourseName, int fieldId) {
        // Only a whole-object change, which is what BaseObservable.notifyChange sends, marks the
        // field dirty; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so a new course-name value updates just the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseNameViewModelIsSelected(androidx.databinding.ObservableBoolean CourseNameViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in mask 0xe, so toggling isSelected updates just the image
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock. A change that arrives during this bind
        // sets fresh bits and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> courseNameViewModelCourseName = null;
        java.lang.String courseNameViewModelCourseNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseNameViewModelItemClickJavaLangObjectObjectGetCom = null;
        androidx.databinding.ObservableBoolean courseNameViewModelIsSelected = null;
        boolean courseNameViewModelIsSelectedGet = false;
        int mboundView2AndroidVisibility = 0;
        com.velmemex.course.viewModel.CourseNameViewModel CourseNameViewModel = mCourseNameViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the name field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read CourseNameViewModel != null
                    if (CourseNameViewModel != null) {
                        // read CourseNameViewModel.courseName
                        courseNameViewModelCourseName = CourseNameViewModel.courseName;
                    }
                    // Moves observer slot 0 to the current courseName field; when the view model
                    // is null, null is registered and the name stops notifying.
                    updateRegistration(0, courseNameViewModelCourseName);

                    // With no view model or no field, the text stays null.
                    if (courseNameViewModelCourseName != null) {
                        // read CourseNameViewModel.courseName.get()
                        courseNameViewModelCourseNameGet = courseNameViewModelCourseName.get();
                    }
            }
            // 0xc is 0x4 | 0x8. The click command depends only on which view model is bound, so
            // observable changes never re-read it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (CourseNameViewModel != null) {
                        // read CourseNameViewModel.itemClick
                        courseNameViewModelItemClickJavaLangObjectObjectGetCom = CourseNameViewModel.itemClick;
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. The image is VISIBLE only when isSelected is present and
            // true; a missing view model or field gives false, which means GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (CourseNameViewModel != null) {
                        // read CourseNameViewModel.isSelected
                        courseNameViewModelIsSelected = CourseNameViewModel.isSelected;
                    }
                    updateRegistration(1, courseNameViewModelIsSelected);

                    if (courseNameViewModelIsSelected != null) {
                        // read CourseNameViewModel.isSelected.get()
                        courseNameViewModelIsSelectedGet = courseNameViewModelIsSelected.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseNameViewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read CourseNameViewModel.isSelected ? View.VISIBLE : View.GONE
                    mboundView2AndroidVisibility = ((courseNameViewModelIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, courseNameViewModelCourseNameGet);
        }
        // Flag 0x8 is set only by a full invalidate or by the initial all-ones value. So the
        // inverse text listener is attached once per full bind, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.courseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, courseNameandroidTextAttrChanged);
        }
        // The row root receives the view model's itemClick command, or null when no view model is
        // bound.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, courseNameViewModelItemClickJavaLangObjectObjectGetCom, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener courseNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the TextView's current text and stores it in courseName. That set fires
        // onChangeCourseNameViewModelCourseName, which marks flag 0x1 and queues a rebind that
        // sets the text again.
        @Override
        public void onChange() {
            // Inverse of CourseNameViewModel.courseName.get()
            //         is CourseNameViewModel.courseName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(courseName);
            // localize variables for thread safety
            // CourseNameViewModel
            com.velmemex.course.viewModel.CourseNameViewModel CourseNameViewModel = mCourseNameViewModel;
            // CourseNameViewModel != null
            boolean CourseNameViewModelJavaLangObjectNull = false;
            // CourseNameViewModel.courseName
            androidx.databinding.ObservableField<java.lang.String> CourseNameViewModelCourseName = null;
            // CourseNameViewModel.courseName != null
            boolean CourseNameViewModelCourseNameJavaLangObjectNull = false;



            // When no view model or no courseName field is bound, the edit is dropped and nothing
            // is stored.
            CourseNameViewModelJavaLangObjectNull = (CourseNameViewModel) != (null);
            if (CourseNameViewModelJavaLangObjectNull) {


                CourseNameViewModelCourseName = CourseNameViewModel.courseName;

                CourseNameViewModelCourseNameJavaLangObjectNull = (CourseNameViewModelCourseName) != (null);
                if (CourseNameViewModelCourseNameJavaLangObjectNull) {

                    CourseNameViewModelCourseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseNameViewModel.courseName
        flag 1 (0x2L): courseNameViewModel.isSelected
        flag 2 (0x4L): courseNameViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): courseNameViewModel.isSelected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): courseNameViewModel.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
