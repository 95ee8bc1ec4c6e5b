/*
 * Edits the user's ID card number. The field starts with the stored number, and the clear command
 * empties it. The change command sends the trimmed number as a type "6" UpdateUserInfo request. On
 * success the number is saved to shared preferences, sent to other listeners and the screen
 * closes.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.global.SPKeyGlobal;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Changes the ID card number (UpdateUserInfo type "6"); the server checks its form.
 */
public class ChangeIdViewModel extends BaseViewModel {
    public ObservableField<String> cardNo = new ObservableField<>(UserInfoUtils.getCardNo());

    public ChangeIdViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand clearIdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cardNo.set("");
        }
    });

    public BindingCommand changeIdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value is trimmed once, so the same text is checked, sent and stored; a blank or
            // all-space entry stops here with a toast.
            final String id = cardNo.get().trim();
            if (StringUtils.isEmpty(id)) {
                ToastUtils.showShort(R.string.mine_id_can_not_be_empty);
                return;
            }
            // The call is bound to the view model's lifecycle, so a response that arrives after
            // the screen is gone is dropped; only success is handled here, and other outcomes go
            // to BaseObserver.
            RetrofitClient.getInstance().create(ApiMineService.class)
                    .ChangeUserInfo(new ChangeUserInfoRequest(UserInfoUtils.getToken(), "6", id))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<String>(ChangeIdViewModel.this) {
                        @Override
                        public void onSuccess(String data) {
                            // The number is stored under USER_CardNo and then sent with the tag
                            // user_cardno_change_refresh, so receivers registered for that tag get
                            // the new number.
                            SPUtils.getInstance().put(SPKeyGlobal.USER_CardNo, id);
                            Messenger.getDefault().send(id, "user_cardno_change_refresh");
                            ToastUtils.showShort(R.string.mine_change_success);
                            finish();
                        }
                    });
        }
    });
}
