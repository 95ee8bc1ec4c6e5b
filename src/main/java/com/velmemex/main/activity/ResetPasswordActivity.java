/*
 * Shows the password-reset screen bound to ResetPasswordViewModel and adds two view-side
 * behaviors. A call button asks for the phone-call permission at the moment it is tapped and then
 * dials a number from string resources. The phone-number field is formatted live as the user
 * types.
 */
package com.velmemex.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityResetPasswordBinding;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/main/ResetPassword")
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return BR.resetPwdViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.activityResetPasswordCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RxPermissions is built on each tap; request shows the system prompt only
                // when the permission is not yet granted, otherwise it emits true at once.
                RxPermissions rxPermissions = new RxPermissions(ResetPasswordActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // ACTION_CALL dials at once without a dialer confirmation, which
                                // is why CALL_PHONE must be granted first; a denial shows a toast
                                // instead.
                                if (aBoolean) {
                                    //获取了权限
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    // The number comes from the tel string resource, prefixed with
                                    // the tel: scheme the call intent expects.
                                    Uri data = Uri.parse("tel:" + getString(R.string.tel));
                                    intent.setData(data);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // RxJava also routes an exception thrown by the success consumer
                                // here, so a failure to start the call shows this same toast.
                                ToastUtils.showShort("拨打电话失败");
                            }
                        });
            }
        });
        // Uses the same formatter as the login screen, so phone numbers are typed and shown in one
        // format on both screens.
        TextWatcher watcher = EditTextFormatterUtils.formatterPhoneEditText(binding.activityResetPasswordPhoneNumber);
        binding.activityResetPasswordPhoneNumber.addTextChangedListener(watcher);
    }

    @Override
    public ResetPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ResetPasswordViewModel.class);
    }
}
