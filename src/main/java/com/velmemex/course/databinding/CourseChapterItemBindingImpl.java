/*
 * Concrete binding for course_chapter_item. It writes the view model's capterName text into a
 * TextView and attaches its itemClick command to the root layout. Edits to the TextView flow back
 * into capterName through an inverse listener. A long of dirty flags drives each pass: 0x1 for a
 * capterName change, 0x2 for a new view model, and 0x4 for full invalidation. Setters and
 * field-change callbacks OR in bits and request a rebind; executeBindings clears them and updates
 * only the views those bits touch. updateRegistration keeps observing whichever capterName field
 * is current.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CourseChapterItemBindingImpl extends CourseChapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts expand_view in slot 2 of the bindings array. The constructor's casts show that
        // slots 0 and 1 hold the root layout and the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of courseChapterViewModel.capterName
            //         is courseChapterViewModel.capterName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // courseChapterViewModel.capterName
            androidx.databinding.ObservableField<java.lang.String> courseChapterViewModelCapterName = null;
            // courseChapterViewModel != null
            boolean courseChapterViewModelJavaLangObjectNull = false;
            // courseChapterViewModel
            com.velmemex.course.viewModel.CourseChapterViewModel courseChapterViewModel = mCourseChapterViewModel;



            // No view model bound means the text change is not written anywhere.
            courseChapterViewModelJavaLangObjectNull = (courseChapterViewModel) != (null);
            if (courseChapterViewModelJavaLangObjectNull) {


                courseChapterViewModelCapterName = courseChapterViewModel.capterName;
                if (courseChapterViewModelCapterName != null) {

                    // Setting the field notifies with BR._all, so
                    // onChangeCourseChapterViewModelCapterName sets 0x1 and a pass follows.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which ends the round trip.
                    courseChapterViewModelCapterName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public CourseChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the TextView and expand_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, used for capterName. expand_view is handed to the
        // parent as bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass installs the text watcher and reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that installs the text watcher in executeBindings. It also
                // replaces the all-ones initial value.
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
        if (BR.courseChapterViewModel == variableId) {
            setCourseChapterViewModel((com.velmemex.course.viewModel.CourseChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseChapterViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterViewModel CourseChapterViewModel) {
        this.mCourseChapterViewModel = CourseChapterViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read both capterName and itemClick from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseChapterViewModel);
        // Notifies listeners of this binding's own BR property first, then schedules the pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only field registered, through updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseChapterViewModelCapterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseChapterViewModelCapterName(androidx.databinding.ObservableField<java.lang.String> CourseChapterViewModelCapterName, int fieldId) {
        // Only a BR._all notification, which is what ObservableField.set sends, marks flag 0x1.
        // Returning true makes the library request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if the setter runs meanwhile.
        com.velmemex.course.viewModel.CourseChapterViewModel courseChapterViewModel = mCourseChapterViewModel;
        java.lang.String courseChapterViewModelCapterNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> courseChapterViewModelCapterName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand usersViewModelItemClickOnClickCommand = null;

        // 0x7 covers all three flags, so any change re-reads the view model and its capterName.
        if ((dirtyFlags & 0x7L) != 0) {



                // read courseChapterViewModel != null
                boolean courseChapterViewModelJavaLangObjectNull = (courseChapterViewModel) != (null);
                // read courseChapterViewModel.capterName
                courseChapterViewModelCapterName = null;
                if (courseChapterViewModelJavaLangObjectNull) {


                    courseChapterViewModelCapterName = courseChapterViewModel.capterName;
                }

                // Moves the observer to the current capterName field, or drops it when null. This
                // way a replaced view model's field no longer marks this binding dirty.
                updateRegistration(0, courseChapterViewModelCapterName);


                // itemClick is read only for a new view model or a full invalidation. A
                // capterName-only change gives 0x1 & 0x6 == 0, so the click handler is left as it
                // was.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (courseChapterViewModel != null) {
                            // read courseChapterViewModel.itemClick
                            usersViewModelItemClickOnClickCommand = courseChapterViewModel.itemClick;
                        }
                }
                // With a null view model or field, the TextView gets null text.
                if (courseChapterViewModelCapterName != null) {
                    // read courseChapterViewModel.capterName.get()
                    courseChapterViewModelCapterNameGet = courseChapterViewModelCapterName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when the view model or its itemClick is null. The false argument goes to
            // the adapter as given.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, usersViewModelItemClickOnClickCommand, false);
        }
        // After setCourseChapterViewModel the flags are 0x2. Both 0x2 & 0x7 and 0x2 & 0x6 are
        // nonzero, so the text and click are set, while 0x2 & 0x4 is zero, so the watcher is not
        // installed again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseChapterViewModelCapterNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation. The three null callbacks leave the inverse
            // listener as the only active watcher callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseChapterViewModel.capterName
        flag 1 (0x2L): courseChapterViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
