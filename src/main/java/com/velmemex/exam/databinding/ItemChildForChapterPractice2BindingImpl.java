/*
 * Shows a PracticeItemViewModel as one row. The name and countStr go into the two text views, and
 * onChildClick becomes the click listener of the inner RelativeLayout. The value of the model's
 * childIsShow ObservableInt is passed to that layout's setVisibility. Bits in mDirtyFlags track
 * the observed childIsShow field (0x1), the model (0x2) and a full refresh (0x4). executeBindings
 * consumes these bits, so a change of childIsShow alone updates only the visibility, while a new
 * model rewrites the texts, the listener and the visibility.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;

public class ItemChildForChapterPractice2BindingImpl extends ItemChildForChapterPractice2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so only the views found through binding tags fill
        // the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemChildForChapterPractice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the section name and 3
        // the question count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterPractice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the childIsShow observable at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.itemChildQuestionCount.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks, 0x7 and 0x6, so the first pass writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the binding reports pending work until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.childrenModel2 == variableId) {
            setChildrenModel2((com.velmemex.exam.viewModel.PracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildrenModel2(@Nullable com.velmemex.exam.viewModel.PracticeItemViewModel childrenModel2) {
        this.mChildrenModel2 = childrenModel2;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model refreshes the texts, the listener and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childrenModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the childIsShow observable of the current model. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenModel2ChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildrenModel2ChildIsShow(androidx.databinding.ObservableInt childrenModel2ChildIsShow, int fieldId) {
        // Only BR._all sets 0x1. That bit is in the 0x7 mask used for visibility but outside 0x6,
        // so the texts and the listener keep their values.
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
            // Taking and zeroing the mask under the lock lets changes made during this pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.PracticeItemViewModel childrenModel2 = mChildrenModel2;
        java.lang.String childrenModel2Name = null;
        android.view.View.OnClickListener childrenModel2OnChildClick = null;
        java.lang.String childrenModel2CountStr = null;
        int childrenModel2ChildIsShowGet = 0;
        androidx.databinding.ObservableInt childrenModel2ChildIsShow = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // name, onChildClick and countStr are plain fields. They are reread only when the
                // model bit or the full-refresh bit is set.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (childrenModel2 != null) {
                        // read childrenModel2.name
                        childrenModel2Name = childrenModel2.name;
                        // read childrenModel2.onChildClick
                        childrenModel2OnChildClick = childrenModel2.onChildClick;
                        // read childrenModel2.countStr
                        childrenModel2CountStr = childrenModel2.countStr;
                    }
                }

                // childIsShow is read on any 0x7 bit, because its value or its owning model may
                // have changed.
                if (childrenModel2 != null) {
                    // read childrenModel2.childIsShow
                    childrenModel2ChildIsShow = childrenModel2.childIsShow;
                }
                // Moves the slot-0 observer to the current model's childIsShow and drops the
                // previous registration.
                updateRegistration(0, childrenModel2ChildIsShow);


                // A null model or a null childIsShow leaves 0, which View.setVisibility treats as
                // VISIBLE.
                if (childrenModel2ChildIsShow != null) {
                    // read childrenModel2.childIsShow.get()
                    childrenModel2ChildIsShowGet = childrenModel2ChildIsShow.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int is passed through unchanged, so childIsShow should hold View.VISIBLE,
            // INVISIBLE or GONE (0, 4 or 8).
            this.mboundView1.setVisibility(childrenModel2ChildIsShowGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model here passes null texts and a null click listener. setText skips the
            // call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildQuestionCount, childrenModel2CountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName, childrenModel2Name);
            this.mboundView1.setOnClickListener(childrenModel2OnChildClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childrenModel2.childIsShow
        flag 1 (0x2L): childrenModel2
        flag 2 (0x4L): null
    flag mapping end*/
}
