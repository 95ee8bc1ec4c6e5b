/*
 * Binds an exam-calendar row to an ExamCalendarItemViewModel. The model's observable entity is the
 * only watched field. Setting the model, a new entity value or a full invalidation each mark the
 * row dirty, and every rebind reads entity.get() and writes its monthDay, year and test name into
 * three TextViews. A null model, entity or entity value leaves all three texts null.
 */
package com.velmemex.exam.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.ExamCalendarItemViewModel;

public class ItemExamCalendarLayoutBindingImpl extends ItemExamCalendarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id lookups, the four mapBindings slots are the root LinearLayout at 0, the two
        // public TextViews at 1 and 2, and the test-name TextView at 3.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 0x1 entity fired, 0x2 new itemVm, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemExamCalendarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExamCalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single registration id 0, which is used for itemVm.entity.
        super(bindingComponent, root, 1, bindings[1] == null ? null : (TextView) bindings[1], bindings[2] == null ? null : (TextView) bindings[2]);
        this.itemExamCalendarData.setTag(null);
        this.itemExamCalendarYear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so all three texts are rewritten.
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
        // Other ids return false; a value that is not an ExamCalendarItemViewModel throws
        // ClassCastException at the cast.
        if (BR.itemVm == variableId) {
            setItemVm((ExamCalendarItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVm(@Nullable ExamCalendarItemViewModel ItemVm) {
        // The model is assigned before flag 0x2 is raised, so the rebind requested below reads the
        // new model.
        this.mItemVm = ItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVmEntity((androidx.databinding.ObservableField<com.velmemex.exam.entity.ExamCalendarEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVmEntity(androidx.databinding.ObservableField<com.velmemex.exam.entity.ExamCalendarEntity> ItemVmEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the entity raises 0x1, and
        // returning true schedules the rebind.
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
            // The snapshot is taken and cleared under the lock, so a change during binding leaves
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVmEntityYear = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.ExamCalendarEntity> itemVmEntity = null;
        com.velmemex.exam.entity.ExamCalendarEntity itemVmEntityGet = null;
        java.lang.String itemVmEntityTestName = null;
        com.velmemex.exam.viewModel.ExamCalendarItemViewModel itemVm = mItemVm;
        java.lang.String itemVmEntityMonthDay = null;

        // All three bits share the 0x7 mask, so any change re-reads the whole entity; for example,
        // entity.set(e) gives 0x1 and refreshes all three texts from e.
        if ((dirtyFlags & 0x7L) != 0) {


                if (itemVm != null) {
                    // read itemVm.entity
                    itemVmEntity = itemVm.entity;
                }
                // Registering even a null entity drops the listener on a previous model's entity.
                updateRegistration(0, itemVmEntity);
                if (itemVmEntity != null) {
                    // read itemVm.entity.get()
                    itemVmEntityGet = itemVmEntity.get();
                }


                if (itemVmEntityGet != null) {
                    // read itemVm.entity.get().year
                    itemVmEntityYear = itemVmEntityGet.getYear();
                    // read itemVm.entity.get().testName
                    itemVmEntityTestName = itemVmEntityGet.getTestName();
                    // read itemVm.entity.get().monthDay
                    itemVmEntityMonthDay = itemVmEntityGet.getMonthDay();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // monthDay goes to itemExamCalendarData, year goes to itemExamCalendarYear, and
            // testName goes to the third TextView held in mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExamCalendarData, itemVmEntityMonthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExamCalendarYear, itemVmEntityYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemVmEntityTestName);
        }
    }
}
