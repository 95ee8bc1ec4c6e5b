/*
 * Runs a two-step phone change. getCodeCommand validates the number, asks the server to text a
 * code, and on success starts a countdown that disables the code button and rewrites its label
 * each second. sureCommand validates the number again, requires a code and posts both. Both
 * commands go through checkedPhone, so each step strips spaces and checks the format the same way.
 * On success the new phone is stored, two refresh messages go out over Messenger and the screen
 * closes. onDestroy cancels any running timer.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.global.SPKeyGlobal;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangePhoneRequest;
import com.velmemex.user.request.PhoneCodeRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Changes the phone: a code is texted to the new phone, and the new phone with that code replaces the old one
 * (UpdateUserInfo type "2").
 */
public class ChangePhoneViewModel extends BaseViewModel {
    /**
     * The countdown lasts 60,000 ms and ticks every 1000 ms, so the label counts down in whole
     * seconds until onFinish restores it.
     */
    private static final long CODE_WAIT_MS = 60_000;

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * This label is set in the constructor rather than here, because the string is read from the
     * application, which is only available there.
     */
    public ObservableField<String> codeText = new ObservableField<>();
    /**
     * Cleared while a countdown runs and set again in onFinish, so only one code request is
     * offered per wait.
     */
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);
    /**
     * Only one timer is kept: startCountDown cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer timer;

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
        codeText.set(application.getString(R.string.get_verification_code));
    }

    public BindingCommand getCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null result means checkedPhone has already shown the reason in a toast.
            String mPhone = checkedPhone();
            if (mPhone == null) {
                return;
            }
            RetrofitClient.getInstance().create(ApiMineService.class)
                    .GetPhoneCode(new PhoneCodeRequest(UserInfoUtils.getToken(), mPhone))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(ChangePhoneViewModel.this) {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showShort(R.string.verification_code_sent);
                            // The countdown starts only after the server accepts the request, so a
                            // failed request leaves the button enabled for a retry.
                            startCountDown();
                        }
                    });
        }
    });

    public BindingCommand sureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The number is checked again rather than reused from the code step, so the number
            // sent is whatever the field holds now, whichever number the code went to.
            final String mPhone = checkedPhone();
            if (mPhone == null) {
                return;
            }
            // The code is sent exactly as typed, without trimming.
            if (StringUtils.isEmpty(code.get())) {
                ToastUtils.showShort(R.string.verification_code_can_not_be_empty);
                return;
            }
            RetrofitClient.getInstance().create(ApiMineService.class)
                    .ChangePhone(new ChangePhoneRequest(UserInfoUtils.getToken(), mPhone, code.get()))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<String>(ChangePhoneViewModel.this) {
                        @Override
                        public void onSuccess(String data) {
                            // The splash logs in again with the saved phone.
                            SPUtils.getInstance().put(SPKeyGlobal.USER_PHONE, mPhone);
                            // Receivers registered for user_phone_change_refresh get the new
                            // number; the token refresh tag is sent with no payload.
                            Messenger.getDefault().send(mPhone, "user_phone_change_refresh");
                            Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            ToastUtils.showShort(R.string.mine_change_success);
                            finish();
                        }
                    });
        }
    });

    /** The phone without spaces, or null after telling the user what is wrong. */
    private String checkedPhone() {
        // replaceAll removes every space, so "138 0000 0000" is checked and sent as "13800000000".
        String mPhone = phone.get().replaceAll(" ", "");
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return null;
        }
        // This is only a format check on the digits.
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return null;
        }
        return mPhone;
    }

    private void startCountDown() {
        // The button is disabled before the timer is built, so a second tap during setup cannot
        // request another code.
        codeEnabled.set(false);
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(CODE_WAIT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59,400 ms left shows as 59.
                codeText.set(getApplication().getString(R.string.resend_after_seconds, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restoring the original label and re-enabling the button together ends the wait.
                codeText.set(getApplication().getString(R.string.get_verification_code));
                codeEnabled.set(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from writing to the fields after the view model is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
