/*
 * Connects a MoreCourseViewModel to the fragment's RecyclerView. Setting the model, or a change on
 * its observableList, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits, then pushes the model's list, item binding and adapter into the recycler.
 * The layout and line managers are applied only on a full invalidation, while the adapter is
 * reapplied whenever any bit is set.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.MoreCourseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MoreCourseFragmentBindingImpl extends MoreCourseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view has no binding expression, so it is found by its id and placed in slot 2.
        // The root and the recycler are found through their tags as slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreCourseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the model's observableList, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find these views during mapBindings, so they are cleared.
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time layout
        // manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x4 alone is enough, because the 0x7 mask for
                // the adapter and the 0x4 test for the managers both include it.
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
        if (BR.moreCourseViewModel == variableId) {
            setMoreCourseViewModel((MoreCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreCourseViewModel(@Nullable MoreCourseViewModel MoreCourseViewModel) {
        this.mMoreCourseViewModel = MoreCourseViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read all three model fields and reset the adapter,
            // but it leaves the layout and line managers alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreCourseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreCourseViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreCourseViewModelObservableList(ObservableList<ItemViewModel> MoreCourseViewModelObservableList, int fieldId) {
        // Only a whole-object change marks the list dirty, and returning true makes the base class
        // schedule a rebind. Any other field id is ignored.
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
            // The flags are copied and zeroed under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList moreCourseViewModelObservableList = null;
        ItemBinding moreCourseViewModelItemBinding = null;
        com.velmemex.course.adapter.MoreCourseNameAdapter moreCourseViewModelMAdapter = null;
        com.velmemex.course.viewModel.MoreCourseViewModel moreCourseViewModel = mMoreCourseViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the three locals stay null and are still handed to the
                // recycler below.
                if (moreCourseViewModel != null) {
                    // read moreCourseViewModel.observableList
                    moreCourseViewModelObservableList = moreCourseViewModel.observableList;
                    // read moreCourseViewModel.itemBinding
                    moreCourseViewModelItemBinding = moreCourseViewModel.itemBinding;
                    // read moreCourseViewModel.mAdapter
                    moreCourseViewModelMAdapter = moreCourseViewModel.mAdapter;
                }
                // Moves the slot-0 listener to the current list, so a replaced model's old list no
                // longer triggers rebinds.
                updateRegistration(0, moreCourseViewModelObservableList);


        }
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, moreCourseViewModelItemBinding, moreCourseViewModelObservableList, moreCourseViewModelMAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreCourseViewModel.observableList
        flag 1 (0x2L): moreCourseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
