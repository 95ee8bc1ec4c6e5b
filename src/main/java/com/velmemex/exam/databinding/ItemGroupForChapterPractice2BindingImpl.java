/*
 * Binds a chapter-practice group header to a PracticeItemViewModel. The model's name and parent
 * click listener are plain fields, read only when the model is set or everything is invalidated.
 * Its observable isDropDown is watched and chooses the arrow drawn in the ImageView.
 * executeBindings records which arrow applies with two extra bits, 0x8 and 0x10, on its local copy
 * of the flags; these bits are never written back to mDirtyFlags.
 */
package com.velmemex.exam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.PracticeItemViewModel;
import com.velmemex.res.R;

/**
 * The mipmap ids used for the arrow come from com.velmemex.res.R, not the exam module's R.
 */
public class ItemGroupForChapterPractice2BindingImpl extends ItemGroupForChapterPractice2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bits: 0x1 isDropDown fired, 0x2 new model, 0x4 full invalidation; the arrow bits 0x8 and
     * 0x10 exist only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupForChapterPractice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGroupForChapterPractice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the course-name TextView and bindings[3] is the icon; the 1 is the single
        // observable slot, used for isDropDown.
        super(bindingComponent, root, 1, bindings[2] == null ? null : (TextView) bindings[2], bindings[3] == null ? null : (ImageView) bindings[3]);
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x7 masks, so the name, listener and icon are all
            // set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of another type throws ClassCastException at the cast.
        if (BR.groupViewModel2 == variableId) {
            setGroupViewModel2((PracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupViewModel2(@Nullable PracticeItemViewModel GroupViewModel2) {
        // The model is written before flag 0x2 is raised, so the rebind requested below reads the
        // new model.
        this.mGroupViewModel2 = GroupViewModel2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupViewModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupViewModel2IsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupViewModel2IsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> GroupViewModel2IsDropDown, int fieldId) {
        // set() on the ObservableField notifies with BR._all; returning true schedules the rebind
        // that updates the arrow.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so changes made during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupViewModel2IsDropDownIcon = 0;
        java.lang.String groupViewModel2Name = null;
        java.lang.Boolean groupViewModel2IsDropDownGet = null;
        boolean groupViewModel2IsDropDown = false;
        androidx.databinding.ObservableField<java.lang.Boolean> groupViewModel2IsDropDown1 = null;
        View.OnClickListener groupViewModel2OnParentClick = null;
        com.velmemex.exam.viewModel.PracticeItemViewModel groupViewModel2 = mGroupViewModel2;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 excludes the isDropDown bit, so toggling the arrow does not re-read the name
                // or the listener.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read groupViewModel2.name
                    groupViewModel2Name = (groupViewModel2 != null) ? groupViewModel2.name : null;
                    // read groupViewModel2.onParentClick
                    groupViewModel2OnParentClick = (groupViewModel2 != null) ? groupViewModel2.onParentClick : null;
                }

                if (groupViewModel2 != null) {
                    // read groupViewModel2.isDropDown
                    groupViewModel2IsDropDown1 = groupViewModel2.isDropDown;
                }
                // Registering even a null field drops the listener held on a previous model's
                // isDropDown.
                updateRegistration(0, groupViewModel2IsDropDown1);


                if (groupViewModel2IsDropDown1 != null) {
                    // read groupViewModel2.isDropDown.get()
                    groupViewModel2IsDropDownGet = groupViewModel2IsDropDown1.get();
                }


                // safeUnbox maps a null Boolean to false, so a missing model, field or value shows
                // the right-pointing arrow.
                groupViewModel2IsDropDown = androidx.databinding.ViewDataBinding.safeUnbox(groupViewModel2IsDropDownGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(groupViewModel2IsDropDown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x10 marks the expanded arrow, 0x8 the collapsed one
        int dropDownArrow = ((dirtyFlags & 0x10L) != 0) ? R.mipmap.drop_down_arrow : 0;
        // Worked case: isDropDown.set(true) gives a snapshot of 0x1 and adds 0x10, so
        // dropDownArrow becomes R.mipmap.drop_down_arrow, arrowRight stays 0, and the icon is
        // drop_down_arrow; a value of false adds 0x8 and picks course_capter_arrow_right instead.
        int arrowRight = ((dirtyFlags & 0x8L) != 0) ? R.mipmap.course_capter_arrow_right : 0;
        if ((dirtyFlags & 0x7L) != 0) {
            groupViewModel2IsDropDownIcon = groupViewModel2IsDropDown ? dropDownArrow : arrowRight;
        }

        // Runs only for 0x2 or 0x4; the listener goes on the header RelativeLayout, so a null
        // model clears both the text and the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, groupViewModel2Name);
            this.mboundView1.setOnClickListener(groupViewModel2OnParentClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the chosen mipmap id to the mvvmhabit image adapter for the icon view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco, groupViewModel2IsDropDownIcon);
        }
    }
}
