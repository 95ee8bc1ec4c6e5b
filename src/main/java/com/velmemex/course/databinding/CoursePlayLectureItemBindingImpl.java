/*
 * Binds a CoursePlayLectureItemViewModel to a lecture item layout that holds a BridgeWebView and a
 * no-data LinearLayout. Setting the view model, or a change to its webUrl or visible observable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits and clears them. It re-reads only the observables whose bits call for it, re-registers
 * listeners on them, and pushes the URL into the web view and a visibility pair into the two
 * views. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;

public class CoursePlayLectureItemBindingImpl extends CoursePlayLectureItemBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views known only by
     * id, so mapBindings finds every view through its tag.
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
     * Slot 2 of the mapped bindings array; executeBindings is the only place in this class that
     * drives its URL and visibility.
     */
    @NonNull
    private final com.velmemex.base.jsBridge.BridgeWebView webView;

    /**
     * mapBindings walks the root and fills a three-slot array: 0 is the root RelativeLayout, 1 the
     * no-data LinearLayout and 2 the BridgeWebView. The private constructor then unpacks that
     * array.
     */
    public CoursePlayLectureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlayLectureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching local field ids 0 (webUrl) and 1 (visible)
        // used by updateRegistration and onFieldChange; the count and those ids must change
        // together.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each view leaves the views with no
        // leftover binding markers.
        this.rootLayout.setTag(null);
        this.webView = (com.velmemex.base.jsBridge.BridgeWebView) bindings[2];
        this.webView.setTag(null);
        this.noDataView.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // invalidateAll comes last, once every view field is assigned, so the first
        // executeBindings pass can write every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and lies in both masks, 0xd and 0xe, so this one bit
                // makes the next pass refresh the URL and the visibility alike. It replaces
                // earlier bits rather than adding to them, which loses nothing since it covers
                // them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including bits set by a change that arrived
            // while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.coursePlayLectureItemViewModel == variableId) {
            setCoursePlayLectureItemViewModel((com.velmemex.course.viewModel.CoursePlayLectureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayLectureItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayLectureItemViewModel CoursePlayLectureItemViewModel) {
        this.mCoursePlayLectureItemViewModel = CoursePlayLectureItemViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model, the same model again or null refreshes
            // the URL and visibility and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on the binding's own bindable property are told of the new model before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.coursePlayLectureItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is webUrl and 1 is
        // visible. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayLectureItemViewModelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoursePlayLectureItemViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayLectureItemViewModelWebUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayLectureItemViewModelWebUrl, int fieldId) {
        // ObservableField reports set() with BR._all, so that is the only id acted on here.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayLectureItemViewModelVisible(androidx.databinding.ObservableBoolean CoursePlayLectureItemViewModelVisible, int fieldId) {
        // Same rule as for webUrl, but this marks bit 0x2 for the visible flag.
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
            // The bits are read and cleared under the lock. A change that arrives after this sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coursePlayLectureItemViewModelWebUrlGet = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        boolean coursePlayLectureItemViewModelVisibleGet = false;
        com.velmemex.course.viewModel.CoursePlayLectureItemViewModel coursePlayLectureItemViewModel = mCoursePlayLectureItemViewModel;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> coursePlayLectureItemViewModelWebUrl = null;
        androidx.databinding.ObservableBoolean coursePlayLectureItemViewModelVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is webUrl (0x1) plus model (0x4) plus invalidate (0x8). Example: if only visible
            // changed, the flags are 0x2 and 0x2 & 0xd is 0, so the URL is neither re-read nor
            // re-sent.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (coursePlayLectureItemViewModel != null) {
                        // read coursePlayLectureItemViewModel.webUrl
                        coursePlayLectureItemViewModelWebUrl = coursePlayLectureItemViewModel.webUrl;
                    }
                    // updateRegistration moves slot 0's listener to the current observable and
                    // drops it from any old one. Passed null, it only unregisters, which matters
                    // when the model was swapped or cleared.
                    updateRegistration(0, coursePlayLectureItemViewModelWebUrl);


                    if (coursePlayLectureItemViewModelWebUrl != null) {
                        // read coursePlayLectureItemViewModel.webUrl.get()
                        coursePlayLectureItemViewModelWebUrlGet = coursePlayLectureItemViewModelWebUrl.get();
                    }
            }
            // 0xe is visible (0x2) plus model plus invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (coursePlayLectureItemViewModel != null) {
                        // read coursePlayLectureItemViewModel.visible
                        coursePlayLectureItemViewModelVisible = coursePlayLectureItemViewModel.visible;
                    }
                    updateRegistration(1, coursePlayLectureItemViewModelVisible);


                    if (coursePlayLectureItemViewModelVisible != null) {
                        // read coursePlayLectureItemViewModel.visible.get()
                        coursePlayLectureItemViewModelVisibleGet = coursePlayLectureItemViewModelVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(coursePlayLectureItemViewModelVisibleGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // When visible is true the web view is VISIBLE and the no-data view GONE. When
                    // it is false, including when the model or observable is null, the web view is
                    // GONE and the no-data view VISIBLE, so exactly one of the two is shown.
                    viewModelVisibleViewVISIBLEViewGONE = ((coursePlayLectureItemViewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelVisibleViewGONEViewVISIBLE = ((coursePlayLectureItemViewModelVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The visibility is applied under the same mask that computed it, so the zero defaults of
        // the two ints never reach the views.
        if ((dirtyFlags & 0xeL) != 0) {

            this.webView.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.noDataView.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setUrl gets null when the model or its webUrl observable is null, or when the field
            // holds no value.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.webView, coursePlayLectureItemViewModelWebUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayLectureItemViewModel.webUrl
        flag 1 (0x2L): coursePlayLectureItemViewModel.visible
        flag 2 (0x4L): coursePlayLectureItemViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.visible ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.visible ? View.GONE : View.VISIBLE
    flag mapping end*/
}
