/*
 * Ties the change-phone layout to its view model through a bit mask of pending work. Watched
 * observables and the view-model setter set bits under the object's lock, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the mask in one step, re-registers
 * the four observables it reads, and pushes their values into the views. Text watchers installed
 * on the full refresh carry edits from the two input fields back into the same observable fields,
 * so both directions share one value. Until a model is set through setChangePhoneViewModel or
 * setVariable, the views get only null or false values.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for change_phone_fragment: new phone and code mirror the view model both ways; the code button shows
 * codeText, is enabled by codeEnabled and runs getCodeCommand; the sure button runs sureCommand.
 */
public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression get fixed slots after the bound views 0 to 4: the
        // title at 5 and the et_change_phone view at 6.
        sViewsWithIds.put(R.id.activity_reset_password_title, 5);
        sViewsWithIds.put(R.id.et_change_phone, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView4;

    public ChangePhoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: root 0, new phone 1, code 2, code button 3, sure button 4, plus the
        // two id-only views. The super call picks views from this array by those positions, so the
        // count and the indices must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 phone, 1 code, 2 codeText, 3 codeEnabled.
        super(bindingComponent, root, 4
            , (CustomTitleView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (EditText) bindings[1]
            );
        // Each bound view's tag is cleared once mapping is done; setRootTag then ties the root
        // view to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.code.setTag(null);
        this.codetv.setTag(null);
        this.newPhone.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first
        // executeBindings, which touches them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it also installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a change is recorded until executeBindings clears the mask.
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
        // Only the changePhoneViewModel id is accepted. Any other id leaves the state unchanged
        // and returns false, so the caller can tell that the variable is not part of this layout.
        if (BR.changePhoneViewModel == variableId) {
            setChangePhoneViewModel((ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePhoneViewModel(@Nullable ChangePhoneViewModel ChangePhoneViewModel) {
        this.mChangePhoneViewModel = ChangePhoneViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model itself as replaced. Every section of executeBindings tests
            // a mask that contains 0x10, so a new model re-reads all four observables and both
            // commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.changePhoneViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 phone 0x1, 1 code 0x2, 2 codeText 0x4, 3 codeEnabled 0x8.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    // Only whole-object notifications for slots 0 to 3 count. For example, a
                    // change in codeText (slot 2) sets 0x4, which re-reads only codeText and
                    // relabels the code button.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A change recorded while the views are
            // being updated therefore sets fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneViewModel vm = mChangePhoneViewModel;
        ObservableField<String> changePhoneViewModelPhone = null;
        String changePhoneViewModelPhoneGet = null;
        ObservableField<String> changePhoneViewModelCode = null;
        String changePhoneViewModelCodeGet = null;
        ObservableField<String> changePhoneViewModelCodeText = null;
        String changePhoneViewModelCodeTextGet = null;
        ObservableBoolean changePhoneViewModelCodeEnabled = null;
        boolean changePhoneViewModelCodeEnabledGet = false;
        BindingCommand changePhoneViewModelGetCodeCommand = null;
        BindingCommand changePhoneViewModelSureCommand = null;

        // Mask 0x31 is phone 0x1 plus model 0x10 plus full refresh 0x20. For example, a phone edit
        // sets only 0x1; 0x1 & 0x31 is nonzero, so this section and its setText run, while the
        // sections for code, label and enabled do not.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                changePhoneViewModelPhone = vm.phone;
            }
            // Called even when the field is null, so replacing or clearing the model moves slot 0
            // off the old field instead of leaving it watched.
            updateRegistration(0, changePhoneViewModelPhone);
            if (changePhoneViewModelPhone != null) {
                changePhoneViewModelPhoneGet = changePhoneViewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                changePhoneViewModelCode = vm.code;
            }
            updateRegistration(1, changePhoneViewModelCode);
            if (changePhoneViewModelCode != null) {
                changePhoneViewModelCodeGet = changePhoneViewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                changePhoneViewModelCodeText = vm.codeText;
            }
            updateRegistration(2, changePhoneViewModelCodeText);
            if (changePhoneViewModelCodeText != null) {
                changePhoneViewModelCodeTextGet = changePhoneViewModelCodeText.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                changePhoneViewModelCodeEnabled = vm.codeEnabled;
            }
            updateRegistration(3, changePhoneViewModelCodeEnabled);
            if (changePhoneViewModelCodeEnabled != null) {
                changePhoneViewModelCodeEnabledGet = changePhoneViewModelCodeEnabled.get();
            }
        }
        // Commands are plain fields, not observables. They are read only when the model is
        // replaced or on a full refresh, so reassigning them on the same model is not seen until
        // one of those happens.
        if ((dirtyFlags & 0x30L) != 0 && vm != null) {
            changePhoneViewModelGetCodeCommand = vm.getCodeCommand;
            changePhoneViewModelSureCommand = vm.sureCommand;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter writes only when the text differs, which keeps a value that came from
            // typing from being written back into the field.
            TextViewBindingAdapter.setText(this.newPhone, changePhoneViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.code, changePhoneViewModelCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.codetv, changePhoneViewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Label and enabled state share the code button. With no model the flag stays false,
            // so the button is disabled.
            this.codetv.setEnabled(changePhoneViewModelCodeEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.newPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            // Watchers are installed only under the full-refresh bit. They read
            // mChangePhoneViewModel each time they fire, so a new model does not need them
            // reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
        }
        // Follows the same 0x30 mask as the command reads above, so the click handlers are rebound
        // exactly when the commands are re-read.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.codetv, changePhoneViewModelGetCodeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, changePhoneViewModelSureCommand, false);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Setting phone fires slot 0's bit 0x1 and a rebind. setText then finds the text
                // already equal and leaves the field alone.
                ChangePhoneViewModel vm = mChangePhoneViewModel;
                if (vm != null && vm.phone != null) {
                    vm.phone.set(TextViewBindingAdapter.getTextString(newPhone));
                }
            }
        };
        private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                ChangePhoneViewModel vm = mChangePhoneViewModel;
                // Edits made while no model or code field is set are not recorded anywhere.
                if (vm != null && vm.code != null) {
                    vm.code.set(TextViewBindingAdapter.getTextString(code));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
