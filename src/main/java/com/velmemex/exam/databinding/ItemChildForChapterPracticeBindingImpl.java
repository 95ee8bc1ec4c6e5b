/*
 * Binds one chapter-practice child row to the PracticeViewModel held in mChildrenModel. Setting
 * the model, or a notification from either of its two observables (allData and childIsShow), ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots those bits and
 * refreshes only the views whose inputs changed. The three TextViews show the chapter, section and
 * question count of allData's current value, while the inner RelativeLayout takes the model's
 * click listener and uses childIsShow as its visibility.
 */
package com.velmemex.exam.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemChildForChapterPracticeBindingImpl extends ItemChildForChapterPracticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two bracket views are found by id, at slots 5 and 6, which is why mapBindings
        // below is asked for 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_brackets, 5);
        sViewsWithIds.put(R.id.right_brackets, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bits: 0x1 allData fired, 0x2 childIsShow fired, 0x4 a new model was set, 0x8 full
     * invalidation; the constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemChildForChapterPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemChildForChapterPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching registration ids 0
        // and 1 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2, bindings[3] == null ? null : (TextView) bindings[3], bindings[4] == null ? null : (TextView) bindings[4], bindings[2] == null ? null : (TextView) bindings[2], bindings[5] == null ? null : (TextView) bindings[5], bindings[6] == null ? null : (TextView) bindings[6]);
        this.itemChildChapterName.setTag(null);
        this.itemChildQuestionCount.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until a model is set the row shows null texts, visibility
        // 0 (View.VISIBLE) and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x8 alone falls inside every mask in executeBindings
            // (0xd, 0xe, 0xc), so all views are rebound.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false so the caller can tell the variable is not used by this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.childrenModel == variableId) {
            setChildrenModel((com.velmemex.exam.viewModel.PracticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChildrenModel(@Nullable com.velmemex.exam.viewModel.PracticeViewModel ChildrenModel) {
        // The field is written before the flag is raised so the rebind requested below reads the
        // new model; 0x4 lies in all three masks, so texts, listener and visibility are all
        // refreshed.
        this.mChildrenModel = ChildrenModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childrenModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, 0 for allData and 1 for childIsShow;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenModelAllData((androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel>) object, fieldId);
            case 1 :
                return onChangeChildrenModelChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChildrenModelAllData(androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> ChildrenModelAllData, int fieldId) {
        // Only whole-value notifications (BR._all, which set() on these observables sends) mark
        // the row dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenModelChildIsShow(androidx.databinding.ObservableInt ChildrenModelChildIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and clearing them under the lock means a change that arrives while
            // views are updating sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childrenModelAllDataQuestionCount = null;
        int childrenModelChildIsShow = 0;
        com.velmemex.exam.viewModel.PracticeViewModel childrenModel = mChildrenModel;
        com.velmemex.exam.entity.PracticeBaseModel childrenModelAllDataGet = null;
        java.lang.String childrenModelAllDataChapterName = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> childrenModelAllData = null;
        java.lang.String childrenModelAllDataSectionName = null;
        androidx.databinding.ObservableInt childrenModelChildIsShow1 = null;
        View.OnClickListener childrenModelOnChildClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers allData, a new model or full invalidation; for example, if only
                // childIsShow fired (0x2), 0x2 & 0xd is 0 and the texts are left as they were.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (childrenModel != null) {
                        // read childrenModel.allData
                        childrenModelAllData = childrenModel.allData;
                    }
                    // Called even when allData is null, so the listener on a previous model's
                    // observable is dropped when the model is replaced or cleared.
                    updateRegistration(0, childrenModelAllData);

                    if (childrenModelAllData != null) {
                        // read childrenModel.allData.get()
                        childrenModelAllDataGet = childrenModelAllData.get();
                    }


                    if (childrenModelAllDataGet != null) {
                        // read childrenModel.allData.get().chapterName
                        childrenModelAllDataChapterName = childrenModelAllDataGet.getChapterName();
                        // read childrenModel.allData.get().sectionName
                        childrenModelAllDataSectionName = childrenModelAllDataGet.getSectionName();
                        // read childrenModel.allData.get().questionCount
                        childrenModelAllDataQuestionCount = childrenModelAllDataGet.getQuestionCount();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (childrenModel != null) {
                        // read childrenModel.childIsShow
                        childrenModelChildIsShow1 = childrenModel.childIsShow;
                    }
                    updateRegistration(1, childrenModelChildIsShow1);

                    if (childrenModelChildIsShow1 != null) {
                        // read childrenModel.childIsShow.get()
                        childrenModelChildIsShow = childrenModelChildIsShow1.get();
                    }
                }
                // The click listener is a plain field, not an observable, so only a new model or
                // full invalidation (0xc) re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (childrenModel != null) {
                        // read childrenModel.onChildClick
                        childrenModelOnChildClick = childrenModel.onChildClick;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildChapterName, childrenModelAllDataChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildQuestionCount, childrenModelAllDataQuestionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName, childrenModelAllDataSectionName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(childrenModelOnChildClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw int goes to setVisibility, so childIsShow must hold a View visibility
            // constant such as VISIBLE (0) or GONE; a null model or field leaves 0, which shows
            // the row.
            this.mboundView1.setVisibility(childrenModelChildIsShow);
        }
    }
}
