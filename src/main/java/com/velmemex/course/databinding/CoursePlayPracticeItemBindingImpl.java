/*
 * Binds a CoursePlayPracticeItemViewModel to a practice item layout with a BridgeWebView and a
 * no-data LinearLayout. Five observables on the model each own a listener slot and a dirty bit:
 * userData, submit, webUrl, visible and client. A change to any of them, a new model or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings takes a snapshot
 * of the bits, re-reads only the affected observables and hands their values to
 * BridgeWebViewAdapter or to the views' visibility. Each method that touches mDirtyFlags does so
 * inside synchronized(this).
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;

public class CoursePlayPracticeItemBindingImpl extends CoursePlayPracticeItemBinding  {

    /**
     * No included layouts and no views known only by id, so every view is found through its tag.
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
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings fills a three-slot array: 0 is the root RelativeLayout, 1 the no-data
     * LinearLayout and 2 the BridgeWebView.
     */
    public CoursePlayPracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlayPracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 userData, 1 submit, 2 webUrl, 3 visible, 4 client. These ids must
        // match updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag mapBindings used to find each view once the view is captured.
        this.bridegwebview.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every view is assigned, so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate bit and lies in each of the five masks 0x61, 0x62, 0x64,
                // 0x68 and 0x70, so the next pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set during a running pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false untouched, and a value of the
        // wrong type throws ClassCastException.
        if (BR.coursePlayPracticeItemViewModel == variableId) {
            setCoursePlayPracticeItemViewModel((com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayPracticeItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel CoursePlayPracticeItemViewModel) {
        this.mCoursePlayPracticeItemViewModel = CoursePlayPracticeItemViewModel;
        synchronized(this) {
            // 0x20 is the model bit and lies in all five masks, so swapping the model, even to
            // null, re-reads and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.coursePlayPracticeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration. An unknown slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayPracticeItemViewModelUserData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoursePlayPracticeItemViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCoursePlayPracticeItemViewModelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCoursePlayPracticeItemViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCoursePlayPracticeItemViewModelClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelUserData(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelUserData, int fieldId) {
        // Observable fields report set() with BR._all, so only that id marks the bit and returns
        // true. The same holds for the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelWebUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelWebUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelVisible(androidx.databinding.ObservableBoolean CoursePlayPracticeItemViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelClient(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The bits are read and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String coursePlayPracticeItemViewModelUserDataGet = null;
        java.lang.String coursePlayPracticeItemViewModelSubmitGet = null;
        java.lang.String coursePlayPracticeItemViewModelWebUrlGet = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel = mCoursePlayPracticeItemViewModel;
        java.lang.String coursePlayPracticeItemViewModelClientGet = null;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelUserData = null;
        boolean coursePlayPracticeItemViewModelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelWebUrl = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelClient = null;
        androidx.databinding.ObservableBoolean coursePlayPracticeItemViewModelVisible = null;

        // 0x7f covers bits 0 to 6, every input bit including model and invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is userData (0x1) plus model (0x20) plus invalidate (0x40). Example:
            // submit.set(...) gives flags 0x2. Then 0x2 & 0x61 is 0 and 0x2 & 0x62 is 0x2, so only
            // submit is re-read and only submitTestResult runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.userData
                        coursePlayPracticeItemViewModelUserData = coursePlayPracticeItemViewModel.userData;
                    }
                    // Moves slot 0's listener to the current userData observable, dropping any old
                    // one. Passed null, it just unregisters.
                    updateRegistration(0, coursePlayPracticeItemViewModelUserData);


                    if (coursePlayPracticeItemViewModelUserData != null) {
                        // read coursePlayPracticeItemViewModel.userData.get()
                        coursePlayPracticeItemViewModelUserDataGet = coursePlayPracticeItemViewModelUserData.get();
                    }
            }
            // 0x62 is submit (0x2) plus model plus invalidate; slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.submit
                        coursePlayPracticeItemViewModelSubmit = coursePlayPracticeItemViewModel.submit;
                    }
                    updateRegistration(1, coursePlayPracticeItemViewModelSubmit);


                    if (coursePlayPracticeItemViewModelSubmit != null) {
                        // read coursePlayPracticeItemViewModel.submit.get()
                        coursePlayPracticeItemViewModelSubmitGet = coursePlayPracticeItemViewModelSubmit.get();
                    }
            }
            // 0x64 is webUrl (0x4) plus model plus invalidate; slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.webUrl
                        coursePlayPracticeItemViewModelWebUrl = coursePlayPracticeItemViewModel.webUrl;
                    }
                    updateRegistration(2, coursePlayPracticeItemViewModelWebUrl);


                    if (coursePlayPracticeItemViewModelWebUrl != null) {
                        // read coursePlayPracticeItemViewModel.webUrl.get()
                        coursePlayPracticeItemViewModelWebUrlGet = coursePlayPracticeItemViewModelWebUrl.get();
                    }
            }
            // 0x68 is visible (0x8) plus model plus invalidate; slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.visible
                        coursePlayPracticeItemViewModelVisible = coursePlayPracticeItemViewModel.visible;
                    }
                    updateRegistration(3, coursePlayPracticeItemViewModelVisible);


                    if (coursePlayPracticeItemViewModelVisible != null) {
                        // read coursePlayPracticeItemViewModel.visible.get()
                        coursePlayPracticeItemViewModelVisibleGet = coursePlayPracticeItemViewModelVisible.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(coursePlayPracticeItemViewModelVisibleGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // When visible is true the web view is VISIBLE and the no-data view GONE. When
                    // it is false, or the model or observable is null, the reverse holds, so
                    // exactly one of the two views shows.
                    viewModelVisibleViewVISIBLEViewGONE = ((coursePlayPracticeItemViewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelVisibleViewGONEViewVISIBLE = ((coursePlayPracticeItemViewModelVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70 is client (0x10) plus model plus invalidate; slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.client
                        coursePlayPracticeItemViewModelClient = coursePlayPracticeItemViewModel.client;
                    }
                    updateRegistration(4, coursePlayPracticeItemViewModelClient);


                    if (coursePlayPracticeItemViewModelClient != null) {
                        // read coursePlayPracticeItemViewModel.client.get()
                        coursePlayPracticeItemViewModelClientGet = coursePlayPracticeItemViewModelClient.get();
                    }
            }
        }
        // On a full refresh the adapter calls run in this fixed order: URL, client, user data,
        // submit, then visibility. Each call passes null when its model or observable is null.
        if ((dirtyFlags & 0x64L) != 0) {

            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.bridegwebview, coursePlayPracticeItemViewModelWebUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The client value is passed as the plain String read from the client observable.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setWebViewClient(this.bridegwebview, coursePlayPracticeItemViewModelClientGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setGetUserData(this.bridegwebview, coursePlayPracticeItemViewModelUserDataGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs only when submit, the model or invalidate is dirty, so an unrelated change such
            // as visible does not re-send the submit value.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.submitTestResult(this.bridegwebview, coursePlayPracticeItemViewModelSubmitGet);
        }
        // The visibility is written under the same mask that computed it, so the zero defaults of
        // the two ints never reach the views.
        if ((dirtyFlags & 0x68L) != 0) {

            this.bridegwebview.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.noDataView.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayPracticeItemViewModel.userData
        flag 1 (0x2L): coursePlayPracticeItemViewModel.submit
        flag 2 (0x4L): coursePlayPracticeItemViewModel.webUrl
        flag 3 (0x8L): coursePlayPracticeItemViewModel.visible
        flag 4 (0x10L): coursePlayPracticeItemViewModel.client
        flag 5 (0x20L): coursePlayPracticeItemViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.visible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.visible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.visible ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.visible ? View.GONE : View.VISIBLE
    flag mapping end*/
}
