/*
 * Backs the login screen: phone and passWord are bound text fields, and the listeners and commands
 * clear fields, toggle uc.pSwitchObservable, open password reset or start a login. toLogin
 * validates the input, then posts an MD5 hash of the password to the login endpoint. On success it
 * stores the user, both password forms and playback defaults, opens the live-service session and
 * registers the push alias. It then notifies other receivers before opening the index screen and
 * closing this one.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.activity.ResetPasswordActivity;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {
    private static final String TAG = LoginViewModel.class.getSimpleName();

    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> passWord = new ObservableField<>("");

    private Application mApplication;

    public class UIChangeObservable {
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    public View.OnClickListener forgetPassWord = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(ResetPasswordActivity.class);
        }
    };

    public View.OnClickListener login = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toLogin();
        }
    };


    public LoginViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    public BindingCommand deletePhoneCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    phone.set("");
                }
            });

    public BindingCommand deleteCodeCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    passWord.set("");
                }
            });

    /**
     * Each call inverts pSwitchObservable, so false becomes true and back again.
     */
    public BindingCommand deletePassCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
                }
            });

    private void toLogin() {
        // Spaces are stripped first, so "138 0000 0000" is checked and sent as "13800000000". The
        // checks run in order, and the first failure shows a toast and returns without a request.
        String mPhone = phone.get().replaceAll(" ", "");
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        if (TextUtils.isEmpty(passWord.get())) {
            ToastUtils.showShort(R.string.password_number_can_not_be_empty);
            return;
        }

        // Ends any current live-service session before logging in. onSuccess opens a new one with
        // the signature the server returns.
        ILiveLoginHelper iLiveLoginHelper=new ILiveLoginHelper(getApplication().getApplicationContext());
        iLiveLoginHelper.iLiveLogout();

        // Only the MD5 hex of the password is sent. The hash and the plain text are saved
        // separately on success.
        final String mPassword=EncryptUtils.encryptMD5ToString(passWord.get());
        LoginRequest request=new LoginRequest(mPhone,mPassword);
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());
        // Binding to the view lifecycle drops the subscription if the screen is destroyed first.
        RetrofitClient.getInstance().create(ApiService.class)
                   .Login(request)
                   .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                   .compose(RxUtils.schedulersTransformer())
                   .subscribe(new BaseObserver<UserInfoBean>(this){
                       @Override
                       public void onSuccess(UserInfoBean obj) {
                           //登陆成功
                                   UserInfoUtils.saveUserInfo(obj);
                                   UserInfoUtils.savePassword(mPassword);
                                   // passWord.get() is read when the response arrives, so it
                                   // stores the field's text at that moment.
                                   UserInfoUtils.saveOriPassword(passWord.get());
                                   // Playback preferences are reset to defaults for the new
                                   // account: play type false and speed 1x.
                                   UserInfoUtils.saveUserPlayType(false);
                                   UserInfoUtils.saveUserPlaySpeed(1f);
                                   ILiveLoginHelper iLiveLoginHelper=new ILiveLoginHelper(getApplication().getApplicationContext());
                                   iLiveLoginHelper.iLiveLogin(obj.getPhone(),obj.getTLiveSig());
                                   // Other receivers registered on this token are told to reload
                                   // user data.
                                   Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                                   jPushSetAlias(obj.getUserId());
                                   // The index screen is requested before finish closes the login
                                   // screen.
                                   ARouter.getInstance().build("/main/Index").navigation();
                                   // 清除所有下载任务
                                   DownloadService.getDownloadManager(mApplication.getApplicationContext()).resetDownloadList();
                                   finish();
                       }
                   });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void jPushSetAlias(Integer userId){
        // The user id serves as both the sequence number and the alias text. It must be non-null
        // because toString is called on it.
        JPushInterface.setAlias(getApplication().getApplicationContext(),userId,userId.toString());
    }
}
