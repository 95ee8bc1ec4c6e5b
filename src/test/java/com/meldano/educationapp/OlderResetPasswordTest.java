package com.meldano.educationapp;

import static org.junit.Assert.assertEquals;

import com.meldano.educationapp.activity.ForgetPwdActivity;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.UpdatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selreza.com.cn.utils.MD5Util;

/** J3: a forgotten password, reset with a checked SMS code; the service phone. */
@RunWith(RobolectricTestRunner.class)
public class OlderResetPasswordTest extends OlderTestSupport {

    @Test
    public void aCheckedCodeLetsTheUserSetANewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget_tv).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        waitFor(() -> texts(forget.findViewById(R.id.forget_pwd_hotline_tv)).contains("400-000-0228"));
        type(forget, R.id.forget_pwd_phone_edt, PHONE_228);
        forget.findViewById(R.id.forget_pwd_code_yzview).performClick();
        waitFor(() -> !forget.findViewById(R.id.forget_pwd_code_yzview).isEnabled());
        type(forget, R.id.forget_pwd_code_edt, server.verificationCode(PHONE_228));
        forget.findViewById(R.id.forget_pwd_next_btn).performClick();
        UpdatePwdActivity update = next(forget, UpdatePwdActivity.class);
        type(update, R.id.activity_update_after_edt, "333333");
        type(update, R.id.activity_update_confirm_edt, "333333");
        update.findViewById(R.id.activity_update_submit_btn).performClick();
        next(update, LoginActivity.class);
        assertEquals(MD5Util.md5Str("333333"), server.find("users", "Phone", PHONE_228).get("Password").getAsString());
        logIn(PHONE_228, "333333");
    }
}
