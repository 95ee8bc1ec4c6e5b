/*
 * Binds etId two ways to the view model's cardNo field, and attaches the view model's clear and
 * change commands to an image and a button. executeBindings pushes cardNo into the EditText and
 * registers for cardNo changes, while an inverse listener, installed as a text watcher, writes
 * each edit back into cardNo. Three dirty bits, guarded by synchronized(this), choose what a
 * rebind refreshes: 0x1 when cardNo changes, 0x2 when a new view model is set, and 0x4 for a full
 * invalidation. A setter or an observed change raises a bit and requests a rebind; executeBindings
 * then reads and clears the bits in one locked step.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ChangeIdFragmentBindingImpl extends ChangeIdFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by its plain id; the other bound views are found by their
        // binding tags and fill slots 1 to 3.
        sViewsWithIds.put(com.velmemex.user.R.id.activity_reset_password_title, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Called by the text watcher on every edit. It reads mChangeIdViewModel at call time, so it
     * keeps working after the view model is replaced without being reinstalled.
     */
    private androidx.databinding.InverseBindingListener etIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeIdViewModel.cardNo.get()
            //         is changeIdViewModel.cardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // localize variables for thread safety
            // changeIdViewModel != null
            boolean changeIdViewModelJavaLangObjectNull = false;
            // changeIdViewModel
            com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;
            // changeIdViewModel.cardNo != null
            boolean changeIdViewModelCardNoJavaLangObjectNull = false;
            // changeIdViewModel.cardNo
            androidx.databinding.ObservableField<java.lang.String> changeIdViewModelCardNo = null;



            // With a null view model or a null cardNo, the typed text is dropped without an
            // exception.
            changeIdViewModelJavaLangObjectNull = (changeIdViewModel) != (null);
            if (changeIdViewModelJavaLangObjectNull) {


                changeIdViewModelCardNo = changeIdViewModel.cardNo;

                changeIdViewModelCardNoJavaLangObjectNull = (changeIdViewModelCardNo) != (null);
                if (changeIdViewModelCardNoJavaLangObjectNull) {




                    changeIdViewModelCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-refresh bit 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeIdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeIdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, cardNo, which is tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding tags once mapBindings has used them to fill the slots.
        this.etId.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, because every test in executeBindings includes
                // bit 0x4.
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
        if (BR.changeIdViewModel == variableId) {
            setChangeIdViewModel((com.velmemex.user.viewmodel.ChangeIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeIdViewModel(@Nullable com.velmemex.user.viewmodel.ChangeIdViewModel ChangeIdViewModel) {
        this.mChangeIdViewModel = ChangeIdViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes cardNo and both commands, but not the text watcher, which never
            // needs reinstalling.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its variable changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.changeIdViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the cardNo registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeChangeIdViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeIdViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> ChangeIdViewModelCardNo, int fieldId) {
        // ObservableField.set reports BR._all, so a set on cardNo marks bit 0x1, and returning
        // true makes the base class request a rebind.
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
        // Example: typing "A" sets cardNo to "A" and raises only 0x1. The 0x6 and 0x4 tests then
        // fail, and only the 0x7 blocks run, pushing "A" back into etId.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeIdViewModelCardNoGet = null;
        com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;
        androidx.databinding.ObservableField<java.lang.String> changeIdViewModelCardNo = null;
        BindingCommand changeIdViewModelChangeIdCommand = null;
        BindingCommand changeIdViewModelClearIdCommand = null;

        // Commands are read again only when the view model itself changes or everything is
        // invalidated, not on each keystroke.
        if ((dirtyFlags & 0x6L) != 0) {



                if (changeIdViewModel != null) {
                    // read changeIdViewModel.changeIdCommand
                    changeIdViewModelChangeIdCommand = changeIdViewModel.changeIdCommand;
                    // read changeIdViewModel.clearIdCommand
                    changeIdViewModelClearIdCommand = changeIdViewModel.clearIdCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (changeIdViewModel != null) {
                    // read changeIdViewModel.cardNo
                    changeIdViewModelCardNo = changeIdViewModel.cardNo;
                }
                // Moves the change listener to the current cardNo and drops the one on any earlier
                // field; a null field only removes the registration.
                updateRegistration(0, changeIdViewModelCardNo);


                if (changeIdViewModelCardNo != null) {
                    // read changeIdViewModel.cardNo.get()
                    changeIdViewModelCardNoGet = changeIdViewModelCardNo.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text identical to what is shown, which keeps
            // the watcher from looping on the user's own edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, changeIdViewModelCardNoGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh, which normally happens once, after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Re-applied whenever the view model changes, so the image and button follow the
            // current model's commands.
            ViewAdapter.onClickCommand(this.mboundView2, changeIdViewModelClearIdCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, changeIdViewModelChangeIdCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): changeIdViewModel.cardNo
        flag 1 (0x2L): changeIdViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
