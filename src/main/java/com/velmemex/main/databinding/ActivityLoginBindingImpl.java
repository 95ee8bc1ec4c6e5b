/*
 * Concrete binding for the login layout that keeps the views and LoginViewModel in step through
 * one dirty-flag word. The setters and the field callbacks set bits and request a rebind;
 * executeBindings later reads and clears those bits and pushes text, commands and click listeners
 * into the views. Text typed into the two fields goes back through the two inverse listeners into
 * the same observable fields, so text flows both ways.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the login layout: the phone and password fields mirror the view model both ways, the clear and
 * show-password icons run its commands, and the forgot-password link and the login button its click listeners.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo is only looked up by id; it ends in bindings[8].
        sViewsWithIds.put(R.id.activity_login_logo_img, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clear-phone icon, which runs deletePhoneCommand.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView6;
    /**
     * Login button, wired to the view model's login listener.
     */
    @NonNull
    private final Button mboundView7;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots because the highest index in use is 8, the logo's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 phone, 1 passWord.
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings read from the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.activityLoginPasswordEdText.setTag(null);
        this.activityLoginPhoneEdText.setTag(null);
        this.passwordIcon.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Queues a full pass, so the watchers are attached even before a view model is set; until
        // then the text and the listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed because 0x8 is included in every branch mask in
        // executeBindings.
        synchronized(this) {
                // 0x8 is the full-refresh bit; it also installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id returns false, so the caller can tell this layout has no such
        // variable.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // The model is stored before the 0x4 bit is set. That bit reruns the 0xd, 0xe and 0xc
        // branches but not the watcher branch.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x4: the view model itself changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 phone 0x1, 1 passWord 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            // Any other fieldId is ignored. For example, a set on passWord arrives in slot 1 and
            // sets 1L << 1 = 0x2, which only the 0xe branch tests.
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
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = mLoginViewModel;
        ObservableField<String> loginViewModelPhone = null;
        String loginViewModelPhoneGet = null;
        ObservableField<String> loginViewModelPassWord = null;
        String loginViewModelPassWordGet = null;
        BindingCommand loginViewModelDeletePhoneCommand = null;
        BindingCommand loginViewModelDeleteCodeCommand = null;
        BindingCommand loginViewModelDeletePassCommand = null;
        View.OnClickListener loginViewModelForgetPassWord = null;
        View.OnClickListener loginViewModelLogin = null;

        // 0xd is phone 0x1, view model 0x4 or full 0x8. With flags 0x2 alone this branch is
        // skipped and the phone text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (loginViewModel != null) {
                loginViewModelPhone = loginViewModel.phone;
            }
            // Runs even for a null field: slot 0 moves to the new model's phone, or to nothing,
            // and stops observing the old one.
            updateRegistration(0, loginViewModelPhone);
            if (loginViewModelPhone != null) {
                loginViewModelPhoneGet = loginViewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (loginViewModel != null) {
                loginViewModelPassWord = loginViewModel.passWord;
            }
            updateRegistration(1, loginViewModelPassWord);
            if (loginViewModelPassWord != null) {
                loginViewModelPassWordGet = loginViewModelPassWord.get();
            }
        }
        // Commands and listeners are plain fields that nothing observes, so only a new model or a
        // full pass reloads them; a null model leaves them all null.
        if ((dirtyFlags & 0xcL) != 0 && loginViewModel != null) {
            loginViewModelDeletePhoneCommand = loginViewModel.deletePhoneCommand;
            loginViewModelDeleteCodeCommand = loginViewModel.deleteCodeCommand;
            loginViewModelDeletePassCommand = loginViewModel.deletePassCommand;
            loginViewModelForgetPassWord = loginViewModel.forgetPassWord;
            loginViewModelLogin = loginViewModel.login;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setText does nothing when the view already shows an equal string, so text that came
            // from the field's own watcher is not written back.
            TextViewBindingAdapter.setText(this.activityLoginPhoneEdText, loginViewModelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.activityLoginPasswordEdText, loginViewModelPassWordGet);
        }
        // Watchers read mLoginViewModel on every change, so they are attached once, on a full
        // pass, and do not depend on which model is set.
        if ((dirtyFlags & 0x8L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.activityLoginPhoneEdText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, activityLoginPhoneEdTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.activityLoginPasswordEdText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, activityLoginPasswordEdTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, loginViewModelDeletePhoneCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, loginViewModelDeleteCodeCommand, false);
            ViewAdapter.onClickCommand(this.passwordIcon, loginViewModelDeletePassCommand, false);
            // A null listener here removes the one that was set before.
            this.mboundView6.setOnClickListener(loginViewModelForgetPassWord);
            this.mboundView7.setOnClickListener(loginViewModelLogin);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener activityLoginPhoneEdTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of loginViewModel.phone.get(): loginViewModel.phone.set(text)
                LoginViewModel loginViewModel = mLoginViewModel;
                // With no model or no phone field the edit stays in the view only, for example
                // typing before setLoginViewModel.
                if (loginViewModel != null && loginViewModel.phone != null) {
                    // The set comes back through onFieldChange as 0x1, and the next pass then
                    // leaves the unchanged text as it is.
                    loginViewModel.phone.set(TextViewBindingAdapter.getTextString(activityLoginPhoneEdText));
                }
            }
        };
        private InverseBindingListener activityLoginPasswordEdTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of loginViewModel.passWord.get(): loginViewModel.passWord.set(text)
                LoginViewModel loginViewModel = mLoginViewModel;
                // Same guard and round trip as the phone listener, through slot 1 and bit 0x2.
                if (loginViewModel != null && loginViewModel.passWord != null) {
                    loginViewModel.passWord.set(TextViewBindingAdapter.getTextString(activityLoginPasswordEdText));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
