/*
 * Keeps the reset-password form and ResetPasswordViewModel in step in both directions. In the
 * forward direction, a bit mask collects what changed (five observables, the view model, a full
 * refresh). executeBindings reads and clears it, re-registers each observable on the current view
 * model, and pushes text, enabled state and click commands only for the bits that are set. In the
 * backward direction, text watchers installed on a full pass call inverse listeners that copy each
 * edit into the matching ObservableField; that field's change event sets a bit and schedules the
 * next forward pass.
 */
package com.velmemex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the reset-password layout: phone, code and new password mirror the view model both ways; the
 * get-code button shows codeText, is enabled by codeEnabled and runs getCodeCommand; back and submit run their
 * commands.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight slots: 0 root, 1 back icon, 2 phone, 3 code, 4 get-code text, 5 password, 6 submit
        // button, 7 call link.
        sViewsWithIds = new SparseIntArray();
        // The call link is only looked up by id; the activity sets its click listener.
        sViewsWithIds.put(R.id.activity_reset_password_call, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final Button mboundView6;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 phone, 1 code, 2 password, 3 codeText, 4 codeEnabled.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these views by their binding tags; clearing the tags afterwards
        // leaves them unused.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.activityResetPasswordPhoneNumber.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass reads every field and installs the
        // watchers and commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it also installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        // The mask is replaced rather than ORed, because 0x40 alone satisfies every mask in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included layouts, so only this mask matters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.resetPwdViewModel is accepted; other ids return false.
        if (BR.resetPwdViewModel == variableId) {
            setResetPwdViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPwdViewModel(@Nullable ResetPasswordViewModel ResetPwdViewModel) {
        this.mResetPwdViewModel = ResetPwdViewModel;
        synchronized(this) {
            // 0x20: the view model itself changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resetPwdViewModel);
        // Every field mask includes 0x20, so this pass re-registers all five observables on the
        // new model and reloads its commands.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 phone 0x1, 1 code 0x2, 2 password 0x4, 3 codeText 0x8, 4 codeEnabled 0x10.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            // Observable fields report a set as a whole-object change (BR._all). Only such changes
            // on slots 0 to 4 mark a bit, and returning true tells the base class the change was
            // handled.
            synchronized(this) {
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
            // The mask is read and cleared under the lock, so edits that arrive mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel vm = mResetPwdViewModel;
        ObservableField<String> resetPwdViewModelPhone = null;
        String resetPwdViewModelPhoneGet = null;
        ObservableField<String> resetPwdViewModelCode = null;
        String resetPwdViewModelCodeGet = null;
        ObservableField<String> resetPwdViewModelPassword = null;
        String resetPwdViewModelPasswordGet = null;
        ObservableField<String> resetPwdViewModelCodeText = null;
        String resetPwdViewModelCodeTextGet = null;
        ObservableBoolean resetPwdViewModelCodeEnabled = null;
        boolean resetPwdViewModelCodeEnabledGet = false;
        BindingCommand resetPwdViewModelBackCommand = null;
        BindingCommand resetPwdViewModelGetCodeCommand = null;
        BindingCommand resetPwdViewModelSubmitCommand = null;

        // 0x61 is phone 0x1 | view model 0x20 | refresh 0x40; the other field blocks follow the
        // same pattern with 0x62, 0x64, 0x68 and 0x70.
        if ((dirtyFlags & 0x61L) != 0) {
            if (vm != null) {
                resetPwdViewModelPhone = vm.phone;
            }
            // Moves slot 0's listener to the current observable; a null observable only
            // unregisters the old one.
            updateRegistration(0, resetPwdViewModelPhone);
            if (resetPwdViewModelPhone != null) {
                resetPwdViewModelPhoneGet = resetPwdViewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (vm != null) {
                resetPwdViewModelCode = vm.code;
            }
            updateRegistration(1, resetPwdViewModelCode);
            if (resetPwdViewModelCode != null) {
                resetPwdViewModelCodeGet = resetPwdViewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (vm != null) {
                resetPwdViewModelPassword = vm.password;
            }
            updateRegistration(2, resetPwdViewModelPassword);
            if (resetPwdViewModelPassword != null) {
                resetPwdViewModelPasswordGet = resetPwdViewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (vm != null) {
                resetPwdViewModelCodeText = vm.codeText;
            }
            updateRegistration(3, resetPwdViewModelCodeText);
            if (resetPwdViewModelCodeText != null) {
                resetPwdViewModelCodeTextGet = resetPwdViewModelCodeText.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (vm != null) {
                resetPwdViewModelCodeEnabled = vm.codeEnabled;
            }
            updateRegistration(4, resetPwdViewModelCodeEnabled);
            if (resetPwdViewModelCodeEnabled != null) {
                resetPwdViewModelCodeEnabledGet = resetPwdViewModelCodeEnabled.get();
            }
        }
        // 0x60 is view model | refresh, so the commands are reloaded only when the model changes
        // or on a full refresh, not on field edits.
        if ((dirtyFlags & 0x60L) != 0 && vm != null) {
            resetPwdViewModelBackCommand = vm.backCommand;
            resetPwdViewModelGetCodeCommand = vm.getCodeCommand;
            resetPwdViewModelSubmitCommand = vm.submitCommand;
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Writing back the value that came from the user's own edit therefore keeps the cursor
            // in place and ends the two-way loop.
            TextViewBindingAdapter.setText(this.activityResetPasswordPhoneNumber, resetPwdViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, resetPwdViewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, resetPwdViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, resetPwdViewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Example: while the countdown runs, codeEnabled is false, so the get-code text is
            // disabled and ignores touch clicks; with no view model the flag also stays false.
            this.mboundView4.setEnabled(resetPwdViewModelCodeEnabledGet);
        }
        // This block is keyed only on 0x40, so watchers are installed on full refreshes and not on
        // each view-model swap. The listeners read mResetPwdViewModel when they fire, so they
        // follow a new model anyway.
        if ((dirtyFlags & 0x40L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.activityResetPasswordPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // This also runs when vm is null, passing the null commands left from the
            // declarations.
            ViewAdapter.onClickCommand(this.mboundView1, resetPwdViewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, resetPwdViewModelGetCodeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, resetPwdViewModelSubmitCommand, false);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The field is looked up when the edit happens; with no view model or no phone
                // field the edit is dropped.
                ResetPasswordViewModel vm = mResetPwdViewModel;
                if (vm != null && vm.phone != null) {
                    // The set fires the observable's change, which marks bit 0x1 and schedules a
                    // pass that rewrites the same text without effect.
                    vm.phone.set(TextViewBindingAdapter.getTextString(activityResetPasswordPhoneNumber));
                }
            }
        };
        private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                ResetPasswordViewModel vm = mResetPwdViewModel;
                if (vm != null && vm.code != null) {
                    // Code edits go into vm.code and mark bit 0x2.
                    vm.code.set(TextViewBindingAdapter.getTextString(mboundView3));
                }
            }
        };
        private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                ResetPasswordViewModel vm = mResetPwdViewModel;
                if (vm != null && vm.password != null) {
                    // Password edits go into vm.password and mark bit 0x4.
                    vm.password.set(TextViewBindingAdapter.getTextString(mboundView5));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
