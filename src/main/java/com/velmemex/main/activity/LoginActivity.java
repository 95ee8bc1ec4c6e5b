/*
 * Shows the login screen bound to LoginViewModel through the layout's loginViewModel variable.
 * initData adds the view-side behavior that the binding does not cover: it sets the logo, reacts
 * to the view model's password-visibility switch, and formats the phone number as it is typed.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityLoginBinding;
import com.velmemex.main.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/main/Login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.activityLoginLogoImg.setImageResource(BuildConfigHelper.getShareLogo());
        // Runs each time the view model changes pSwitchObservable; true shows the password as
        // plain text and false masks it.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.pSwitchObservable.get()) {
                    // Changing the transformation method moves the cursor to the start, so the
                    // next line puts it back at the end of the text.
                    binding.activityLoginPasswordEdText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.activityLoginPasswordEdText.setSelection(binding.activityLoginPasswordEdText.getText().length());
                    // Each state has a dark and a black icon, chosen by whether the bound password
                    // is empty; for example, visible with no text shows open_dark, and visible
                    // with text shows open_black.
                    if (StringUtils.isEmpty(viewModel.passWord.get())) {
                        binding.passwordIcon.setImageResource(R.mipmap.open_dark);
                    } else {
                        binding.passwordIcon.setImageResource(R.mipmap.open_black);
                    }
                } else {
                    binding.activityLoginPasswordEdText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.activityLoginPasswordEdText.setSelection(binding.activityLoginPasswordEdText.getText().length());
                    if (StringUtils.isEmpty(viewModel.passWord.get())) {
                        binding.passwordIcon.setImageResource(R.mipmap.close_dark);
                    } else {
                        binding.passwordIcon.setImageResource(R.mipmap.close_black);
                    }
                }
            }
        });
        // The formatter builds a watcher for this field, and the watcher only takes effect once it
        // is registered on that same field.
        TextWatcher watcher = EditTextFormatterUtils.formatterPhoneEditText(binding.activityLoginPhoneEdText);
        binding.activityLoginPhoneEdText.addTextChangedListener(watcher);
    }

    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes such as rotation.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }
}
