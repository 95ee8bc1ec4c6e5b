/*
 * Fills the chapter-practice group row from a PracticeViewModel: the course name comes from
 * allData, an arrow icon is chosen by isDropDown, and onParentClick goes on the inner
 * RelativeLayout. Setting the model, or a change in either observed field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs are marked, re-registering the fields it reads so
 * listeners follow a replaced model.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.entity.PracticeBaseModel;
import com.velmemex.exam.viewModel.PracticeViewModel;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemGroupForChapterPracticeBindingImpl extends ItemGroupForChapterPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemGroupForChapterPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the LinearLayout root, 1 the RelativeLayout
        // that takes the click listener, 2 the course-name TextView and 3 the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field ids 0 and 1 for isDropDown and allData, the ids used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies inside masks 0xd, 0xe and 0xc, so all three
                // views are rewritten. It replaces the pending bits rather than adding to them.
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
        // Returns false for any other variable id, so a generic caller knows the value was not
        // taken.
        if (BR.groupViewModel == variableId) {
            setGroupViewModel((PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupViewModel(@Nullable PracticeViewModel GroupViewModel) {
        this.mGroupViewModel = GroupViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new model, or null, refreshes text, icon and
            // listener on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupViewModel);
        // Schedules executeBindings instead of running it now; several setter calls before the
        // rebind collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isDropDown and id 1 is allData, matching the updateRegistration calls; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupViewModelIsDropDown((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeGroupViewModelAllData((ObservableField<PracticeBaseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupViewModelIsDropDown(ObservableField<Boolean> GroupViewModelIsDropDown, int fieldId) {
        // Only a whole-field notification, such as ObservableField.set sends, marks the icon
        // dirty. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupViewModelAllData(ObservableField<PracticeBaseModel> GroupViewModelAllData, int fieldId) {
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
        java.lang.Boolean groupViewModelIsDropDownGet = null;
        int groupViewModelIsDropDownGetBooleanDrawableDropDownArrowDrawableCourseCapterArrowRight = 0;
        com.velmemex.exam.viewModel.PracticeViewModel groupViewModel = mGroupViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGetCourseName = null;
        android.view.View.OnClickListener groupViewModelOnParentClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupViewModelIsDropDown = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> groupViewModelAllData = null;
        com.velmemex.exam.entity.PracticeBaseModel androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGet = null;

        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving mid-pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd joins isDropDown (0x1), model (0x4) and full refresh (0x8). For example, if
            // only isDropDown changes, dirty is 0x1: this block runs, while the 0xe and 0xc blocks
            // do not, leaving the text and the listener untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (groupViewModel != null) {
                        // read groupViewModel.isDropDown
                        groupViewModelIsDropDown = groupViewModel.isDropDown;
                    }
                    // Registers a listener on the current isDropDown field under id 0; with a null
                    // model, null is passed, which drops the earlier registration.
                    updateRegistration(0, groupViewModelIsDropDown);


                    if (groupViewModelIsDropDown != null) {
                        // read groupViewModel.isDropDown.get()
                        groupViewModelIsDropDownGet = groupViewModelIsDropDown.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // field shows the right-pointing arrow.
                    androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet = androidx.databinding.ViewDataBinding.safeUnbox(groupViewModelIsDropDownGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet ? R.mipmap.drop_down_arrow : R.mipmap.course_capter_arrow_right
                    groupViewModelIsDropDownGetBooleanDrawableDropDownArrowDrawableCourseCapterArrowRight = ((androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet) ? (R.mipmap.drop_down_arrow) : (R.mipmap.course_capter_arrow_right));
            }
            // Mask 0xe joins allData (0x2), model and full refresh; a null model, field or entity
            // leaves the course name null.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (groupViewModel != null) {
                        // read groupViewModel.allData
                        groupViewModelAllData = groupViewModel.allData;
                    }
                    updateRegistration(1, groupViewModelAllData);


                    if (groupViewModelAllData != null) {
                        // read groupViewModel.allData.get()
                        androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGet = groupViewModelAllData.get();
                    }


                    if (androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGet != null) {
                        // read groupViewModel.allData.get().getCourseName()
                        androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGetCourseName = androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGet.getCourseName();
                    }
            }
            // The listener depends only on the model itself, so mask 0xc leaves out both field
            // bits and a field change never rebinds the click.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (groupViewModel != null) {
                        // read groupViewModel.onParentClick
                        groupViewModelOnParentClick = groupViewModel.onParentClick;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, androidxDatabindingViewDataBindingSafeUnboxGroupViewModelAllDataGetCourseName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.setImageSrc(this.itemGroupIco, groupViewModelIsDropDownGetBooleanDrawableDropDownArrowDrawableCourseCapterArrowRight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(groupViewModelOnParentClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupViewModel.isDropDown
        flag 1 (0x2L): groupViewModel.allData
        flag 2 (0x4L): groupViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): groupViewModel.isDropDown.get() is false
        flag 5 (0x20L): groupViewModel.isDropDown.get() is true
    flag mapping end*/
}
