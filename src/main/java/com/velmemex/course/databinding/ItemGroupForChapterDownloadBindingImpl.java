/*
 * Binds the group row of the chapter-download list to a DownloadItemViewModel. The chapter name
 * goes into the title, onParentClick becomes the row's click listener, and the arrow icon follows
 * the observable isDropDown. The setter and changes in isDropDown only mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits and refreshes only the affected
 * views.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.viewModel.DownloadItemViewModel;
import com.velmemex.res.R;

public class ItemGroupForChapterDownloadBindingImpl extends ItemGroupForChapterDownloadBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * all four views by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the clickable row, taken from bindings indices 0 and 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Bit 0x1 is isDropDown (observable id 0), 0x2 a new model and 0x4 a full invalidation. 0x8
     * and 0x10 are only set on the local copy in executeBindings to pick the arrow. The field
     * starts with all bits set until the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks used in executeBindings, 0x7 and 0x6, so it
                // refreshes every view.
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
        if (BR.downloadGroupViewModel == variableId) {
            setDownloadGroupViewModel((DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadGroupViewModel(@Nullable DownloadItemViewModel DownloadGroupViewModel) {
        this.mDownloadGroupViewModel = DownloadGroupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadGroupViewModel);
        super.requestRebind();
    }

    public ItemGroupForChapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable id, for isDropDown. bindings[2] and bindings[3] become the title and the
        // icon.
        super(bindingComponent, root, 1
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
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadGroupViewModelIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadGroupViewModelIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> DownloadGroupViewModelIsDropDown, int fieldId) {
        // Only BR._all, reported when the ObservableField value is set, marks 0x1; other ids
        // return false.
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
        // Snapshot and clear under the lock, so a change that arrives during the pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downloadGroupViewModelGetChapterName = null;
        android.view.View.OnClickListener downloadGroupViewModelOnParentClick = null;
        boolean downloadGroupViewModelIsDropDownJavaLangObjectNull = false;
        int drawableRight = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> downloadGroupViewModelIsDropDown = null;
        com.velmemex.course.viewModel.DownloadItemViewModel downloadGroupViewModel = mDownloadGroupViewModel;

        // isDropDown is re-read and re-registered when it fires, when the model changes, or on a
        // full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (downloadGroupViewModel != null) {
                    // read downloadGroupViewModel.isDropDown
                    downloadGroupViewModelIsDropDown = downloadGroupViewModel.isDropDown;
                }
                // Registering id 0 routes isDropDown changes to onFieldChange; null, from a null
                // model, drops the earlier listener.
                updateRegistration(0, downloadGroupViewModelIsDropDown);


                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadGroupViewModel.isDropDown.get())
                downloadGroupViewModelIsDropDownJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(downloadGroupViewModelIsDropDown != null ? downloadGroupViewModelIsDropDown.get() : null);
            // True sets 0x10, the drop-down arrow; false sets 0x8, the right arrow. Example:
            // isDropDown true gives drop_down_arrow, while false or null gives
            // course_capter_arrow_right.
            if((dirtyFlags & 0x7L) != 0) {
                if(downloadGroupViewModelIsDropDownJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // mChapterName and onParentClick are plain fields, read only when the model is set or
            // everything is invalidated, not when isDropDown fires. Changing them on the current
            // model has no effect until then.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (downloadGroupViewModel != null) {
                        // read downloadGroupViewModel.mChapterName
                        downloadGroupViewModelGetChapterName = downloadGroupViewModel.mChapterName;
                        // read downloadGroupViewModel.onParentClick
                        downloadGroupViewModelOnParentClick = downloadGroupViewModel.onParentClick;
                    }
                }
            }

        // Whenever mask 0x7 matched, exactly one of 0x10 and 0x8 is set, so drawableRight gets one
        // of the two arrows in every pass that applies it.
        if ((dirtyFlags & 0x10L) != 0) {

                // read R.mipmap.drop_down_arrow
                drawableRight = R.mipmap.drop_down_arrow;

        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read R.mipmap.course_capter_arrow_right
                drawableRight = R.mipmap.course_capter_arrow_right;

        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, downloadGroupViewModelGetChapterName);
            // With a null model the listener passed is null, which removes any earlier one.
            this.mboundView1.setOnClickListener(downloadGroupViewModelOnParentClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the mipmap id chosen above to the group icon.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco, drawableRight);
        }
    }
}
