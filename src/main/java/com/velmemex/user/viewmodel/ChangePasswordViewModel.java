/*
 * Validates and submits a password change. The constructor ties each text field to its visibility
 * flag through one shared helper, so clearing a field through its command also flips its flag. The
 * sure command checks, in order, that the old password is filled, the new one is filled and it
 * equals the confirmation. It then sends both passwords as MD5 hex. On success it stores the new
 * hash and the plain text before closing.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Changes the password: the old one (checked by the server), the new one twice. Each field shows its clear icon
 * while it holds text.
 */
public class ChangePasswordViewModel extends BaseViewModel {
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> surePassword = new ObservableField<>("");
    /**
     * The flags start false to match the empty fields, because the callbacks run only on later
     * changes.
     */
    public ObservableBoolean oldVisible = new ObservableBoolean(false);
    public ObservableBoolean newVisible = new ObservableBoolean(false);
    public ObservableBoolean sureVisible = new ObservableBoolean(false);

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
        showClearWhileFilled(oldPassword, oldVisible);
        showClearWhileFilled(newPassword, newVisible);
        showClearWhileFilled(surePassword, sureVisible);
    }

    /**
     * The field and flag are passed in as finals, so the anonymous callback can read the field and
     * write the flag each time the field is set.
     */
    private static void showClearWhileFilled(final ObservableField<String> field, final ObservableBoolean visible) {
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The field is read again inside the callback, so the flag follows the text the
                // field holds at the moment of notification.
                visible.set(!StringUtils.isEmpty(field.get()));
            }
        });
    }

    public BindingCommand clearOldPassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            oldPassword.set("");
        }
    });

    public BindingCommand clearNewPassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            newPassword.set("");
        }
    });

    public BindingCommand clearSurePassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            surePassword.set("");
        }
    });

    public BindingCommand sureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order and stop at the first failure, so only one toast shows per
            // tap.
            if (StringUtils.isEmpty(oldPassword.get())) {
                ToastUtils.showShort(R.string.mine_old_password_hint);
                return;
            }
            if (StringUtils.isEmpty(newPassword.get())) {
                ToastUtils.showShort(R.string.mine_new_password_hint);
                return;
            }
            // This check runs only after both earlier ones pass, so an empty new password is
            // reported as missing, not as a mismatch with the confirmation.
            if (!newPassword.get().equals(surePassword.get())) {
                ToastUtils.showShort(R.string.mine_password_not_same);
                return;
            }
            // The hash is computed once and kept final, so the success callback saves exactly the
            // value that was sent as the new password.
            final String md5 = EncryptUtils.encryptMD5ToString(newPassword.get());
            // The old password is sent hashed the same way as the new one.
            ChangePasswordRequest request = new ChangePasswordRequest(UserInfoUtils.getToken(),
                    EncryptUtils.encryptMD5ToString(oldPassword.get()), md5);
            // The call is bound to the lifecycle and scheduled through RxUtils; failures are left
            // to BaseObserver, so the fields stay as typed for another try.
            RetrofitClient.getInstance().create(ApiMineService.class)
                    .ChangePassword(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(ChangePasswordViewModel.this) {
                        @Override
                        public void onSuccess(Object data) {
                            // The splash logs in again with the saved password.
                            UserInfoUtils.savePassword(md5);
                            // The plain text is saved alongside the hash, read from the field when
                            // the response arrives.
                            UserInfoUtils.saveOriPassword(newPassword.get());
                            ToastUtils.showShort(R.string.mine_change_success);
                            // finish closes the hosting screen through BaseViewModel.
                            finish();
                        }
                    });
        }
    });
}
