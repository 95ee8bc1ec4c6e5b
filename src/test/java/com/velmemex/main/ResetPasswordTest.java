/*
 * Resets a password on the reset screen against the test server, which keeps each code it would
 * text so that verificationCode can read it back. The full path runs from the login screen's
 * forgotten-password link to requesting a code, submitting it with a new password, and then
 * proving that the old password fails and the new one logs in. The second test submits a code that
 * was never sent, and the screen must refuse it and stay open.
 */
package com.velmemex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset with a texted code; only the new password logs in afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends AppTestSupport {

    @Test
    public void resetWithTheTextedCodeChangesThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.activity_login_forget).performClick();
        // follow waits for the intent the login screen started and opens the reset screen from it.
        ResetPasswordActivity reset = follow(login, ResetPasswordActivity.class);
        type(reset, R.id.activity_reset_password_phone_number, "13800000001");
        reset.findViewById(R.id.activity_reset_password_get_code).performClick();
        // A code request shows up first on the server, then as a toast, and leaves the get-code
        // button disabled.
        waitFor(() -> server.verificationCode("13800000001") != null);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.findViewById(R.id.activity_reset_password_get_code).isEnabled());

        type(reset, R.id.activity_reset_password_code, server.verificationCode("13800000001"));
        type(reset, R.id.activity_reset_password_new_password, "abc123");
        reset.findViewById(R.id.activity_reset_password_submit).performClick();
        // The reset screen finishing is the only sign of success checked here.
        waitFor(reset::isFinishing);

        // A fresh login screen with the old password gets the server's wrong-account-or-password
        // message.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.activity_login_phone_ed_text, "13800000001");
        type(again, R.id.activity_login_password_ed_text, "123456");
        again.findViewById(R.id.activity_login_btn).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The new password goes all the way through login to the main screen.
        logIn(MainActivity.class, "13800000001", "abc123", R.id.activity_login_phone_ed_text,
                R.id.activity_login_password_ed_text, R.id.activity_login_btn, LoginActivity.class);
    }

    @Test
    public void aWrongCodeIsRefused() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.activity_reset_password_phone_number, "13800000001");
        // "000000" was never requested, so the server has no matching code for this phone.
        type(reset, R.id.activity_reset_password_code, "000000");
        type(reset, R.id.activity_reset_password_new_password, "abc123");
        reset.findViewById(R.id.activity_reset_password_submit).performClick();
        // Waits for any toast and then requires it to be the wrong-code message, so the first
        // toast after submitting must be the refusal.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!reset.isFinishing());
    }
}
