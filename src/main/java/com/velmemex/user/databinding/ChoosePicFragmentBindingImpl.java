/*
 * Connects the three tappable views of the choose-picture layout to the view model's commands.
 * Nothing observable is registered, so the dirty mask is the only trigger: bit 0x1 when a model is
 * set and bit 0x2 from invalidateAll. executeBindings takes and clears the mask under the lock,
 * and on either bit it reads the three commands and installs them as click handlers. Replacing a
 * command field on the same model has no effect until the model is set again or everything is
 * invalidated.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for choose_pic_fragment: gallery runs localCommand, camera photoCommand, cancel finishCommand.
 */
public class ChoosePicFragmentBindingImpl extends ChoosePicFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: all four slots (root 0, gallery 1, camera 2, cancel 3) come from bound
        // views, which matches the count 4 below.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ChoosePicFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosePicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered and onFieldChange accepts nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.choosePicLocal.setTag(null);
        this.choosePicPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 test below covers it together with the
                // model bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false and leave the state unchanged.
        if (BR.choosePicViewModel == variableId) {
            setChoosePicViewModel((ChoosePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoosePicViewModel(@Nullable ChoosePicViewModel ChoosePicViewModel) {
        this.mChoosePicViewModel = ChoosePicViewModel;
        synchronized(this) {
            // Marks the model as replaced; notifyPropertyChanged then informs this binding's own
            // observers before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choosePicViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask together means a model set during the update leaves its
            // bit for another pass.
            mDirtyFlags = 0;
        }
        ChoosePicViewModel vm = mChoosePicViewModel;
        BindingCommand choosePicViewModelLocalCommand = null;
        BindingCommand choosePicViewModelPhotoCommand = null;
        BindingCommand choosePicViewModelFinishCommand = null;

        // On a new model (0x1) or a full refresh (0x2), all three handlers are rebound. With no
        // model, the three commands stay null and are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                choosePicViewModelLocalCommand = vm.localCommand;
                choosePicViewModelPhotoCommand = vm.photoCommand;
                choosePicViewModelFinishCommand = vm.finishCommand;
            }
            ViewAdapter.onClickCommand(this.choosePicLocal, choosePicViewModelLocalCommand, false);
            ViewAdapter.onClickCommand(this.choosePicPhoto, choosePicViewModelPhotoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, choosePicViewModelFinishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
