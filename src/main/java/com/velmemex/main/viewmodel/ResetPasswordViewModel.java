/*
 * Backs the reset-password form, whose screen binds to these observable fields and commands.
 * getCodeCommand validates the phone and requests a texted code; submitCommand validates phone,
 * code and password and sends the new password as an MD5 hash. A successful code request starts a
 * sixty-second countdown that disables the get-code control and rewrites its label each second.
 * The countdown runs until it finishes or the view model is destroyed, and a successful reset
 * closes the screen.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.main.R;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.ResetPassWordRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Forgotten password: a code is texted to the phone, and the code sets a new password.
 */
public class ResetPasswordViewModel extends BaseViewModel {
    /**
     * Example: 60,000 ms with 1,000 ms ticks gives about sixty label updates before onFinish
     * restores the original label.
     */
    private static final long CODE_WAIT_MS = 60_000;

    /**
     * These start as empty strings, so checkedPhone's replaceAll has a value to work on while the
     * field is untouched.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts null; the constructor fills in the label from resources.
     */
    public ObservableField<String> codeText = new ObservableField<>();
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);
    /**
     * Only one countdown is kept at a time; startCountDown and onDestroy cancel it.
     */
    private CountDownTimer timer;

    public ResetPasswordViewModel(@NonNull Application application) {
        super(application);
        codeText.set(application.getString(R.string.get_verification_code));
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand getCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // checkedPhone has already shown its own toast when it returns null, so nothing more
            // is needed here.
            String mPhone = checkedPhone();
            if (mPhone == null) {
                return;
            }
            // Requests the code with the cleaned number; bindToLifecycle ties the call to this
            // view model's lifecycle provider.
            RetrofitClient.getInstance().create(ApiService.class)
                    .GetVerificationCode(new GetVerificationCodeRequest(mPhone))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(ResetPasswordViewModel.this) {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showShort(R.string.verification_code_sent);
                            // The countdown starts only from onSuccess, so a request that does not
                            // succeed leaves the control enabled for another try.
                            startCountDown();
                        }
                    });
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String mPhone = checkedPhone();
            if (mPhone == null) {
                return;
            }
            // The checks run phone, code, password in that order and stop at the first failure
            // with a single toast.
            if (StringUtils.isEmpty(code.get())) {
                ToastUtils.showShort(R.string.verification_code_can_not_be_empty);
                return;
            }
            if (StringUtils.isEmpty(password.get())) {
                ToastUtils.showShort(R.string.password_number_can_not_be_empty);
                return;
            }
            // Only the MD5 string from EncryptUtils goes into the request, never the typed
            // password.
            ResetPassWordRequest request = new ResetPassWordRequest(mPhone, code.get(),
                    EncryptUtils.encryptMD5ToString(password.get()));
            RetrofitClient.getInstance().create(ApiService.class)
                    .UpdatePassword(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(ResetPasswordViewModel.this) {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showShort(R.string.reset_password_success);
                            // Closes the screen after a successful reset.
                            finish();
                        }
                    });
        }
    });

    /** The phone number without the formatter's spaces, or null after telling the user what is wrong. */
    private String checkedPhone() {
        // Example: "123 456 789" becomes "123456789" before validation; only plain spaces are
        // removed.
        String mPhone = phone.get().replaceAll(" ", "");
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return null;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return null;
        }
        return mPhone;
    }

    private void startCountDown() {
        // Disabling the control keeps getCodeCommand from being clicked again until onFinish
        // re-enables it.
        codeEnabled.set(false);
        // Any previous timer is cancelled so that two timers never write codeText at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(CODE_WAIT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 59,400 ms left shows 59.
                codeText.set(getApplication().getString(R.string.resend_after_seconds, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                codeText.set(getApplication().getString(R.string.get_verification_code));
                codeEnabled.set(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating the fields after the view model is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
