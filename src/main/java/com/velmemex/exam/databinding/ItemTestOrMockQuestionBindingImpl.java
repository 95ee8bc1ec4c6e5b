/*
 * Fills the test-or-mock paper row from a TestOrMockQuestionViewModel: the paper name and question
 * count come from the entity field, and onItemClick goes on the inner RelativeLayout. Setting the
 * model, or a change in the observed entity field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits and rewrites the views they cover, tracking one
 * observable under local id 0.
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
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.viewModel.TestOrMockQuestionViewModel;

public class ItemTestOrMockQuestionBindingImpl extends ItemTestOrMockQuestionBinding {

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

    public ItemTestOrMockQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views come back: index 0 is the LinearLayout root, 1 the clickable RelativeLayout,
        // 2 the paper-name TextView and 3 the question-count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTestOrMockQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field id, 0, for the observed entity field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemPaperName.setTag(null);
        this.itemPaperQuestionCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and sits inside both masks, 0x7 and 0x6.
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
        // Any other variable id is refused with false.
        if (BR.testOrMockViewModel == variableId) {
            setTestOrMockViewModel((TestOrMockQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestOrMockViewModel(@Nullable TestOrMockQuestionViewModel TestOrMockViewModel) {
        this.mTestOrMockViewModel = TestOrMockViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new or null model refreshes the texts and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testOrMockViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the entity field registered in executeBindings; other ids report
                // no change.
                return onChangeTestOrMockViewModelEntity((ObservableField<WrongOrCollectionPaperEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestOrMockViewModelEntity(ObservableField<WrongOrCollectionPaperEntity> TestOrMockViewModelEntity, int fieldId) {
        // Only whole-field notifications, such as ObservableField.set sends, set bit 0x1;
        // returning true makes the base class request a rebind.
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGetTestPaperName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGetQuestionCount = null;
        com.velmemex.exam.viewModel.TestOrMockQuestionViewModel testOrMockViewModel = mTestOrMockViewModel;
        android.view.View.OnClickListener testOrMockViewModelOnItemClick = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> testOrMockViewModelEntity = null;
        com.velmemex.exam.entity.WrongOrCollectionPaperEntity androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGet = null;

        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during this pass leave
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 is model plus full refresh, so a change to the entity alone (0x1) skips the
            // listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (testOrMockViewModel != null) {
                        // read testOrMockViewModel.onItemClick
                        testOrMockViewModelOnItemClick = testOrMockViewModel.onItemClick;
                    }
            }

                    // Unlike the listener, the entity is read whenever any bit is set, since every
                    // bit in 0x7 can alter the texts.
                    if (testOrMockViewModel != null) {
                        // read testOrMockViewModel.entity
                        testOrMockViewModelEntity = testOrMockViewModel.entity;
                    }
                    // Moves the listener to the current entity field; a null model passes null and
                    // drops the old registration.
                    updateRegistration(0, testOrMockViewModelEntity);


                    if (testOrMockViewModelEntity != null) {
                        // read testOrMockViewModel.entity.get()
                        androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGet = testOrMockViewModelEntity.get();
                    }


                    // With no model, field value or entity, both strings stay null and are still
                    // written to the text views below.
                    if (androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGet != null) {
                        // read testOrMockViewModel.entity.get().getTestPaperName()
                        androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGetTestPaperName = androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGet.getTestPaperName();
                        // read testOrMockViewModel.entity.get().getQuestionCount()
                        androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGetQuestionCount = androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGet.getQuestionCount();
                    }
        }
        // Uses the same mask as the outer check, so both texts are rewritten on every pass. For
        // example, if only the entity changes, dirty is 0x1: the texts update, but the 0x6 block
        // leaves the listener as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperName, androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGetTestPaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperQuestionCount, androidxDatabindingViewDataBindingSafeUnboxTestOrMockViewModelEntityGetQuestionCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(testOrMockViewModelOnItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockViewModel.entity
        flag 1 (0x2L): testOrMockViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
