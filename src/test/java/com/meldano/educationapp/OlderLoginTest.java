/*
 * Robolectric tests of the login flow that rely on the support base for logging in, storing
 * accounts, typing, waiting and shared preferences. A successful login is checked through every
 * stored value and the success toast. Refused logins must leave the login screen open with no new
 * screen started. An expired token must raise a dialog whose OK button logs in again.
 */
package com.meldano.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.SchoolActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in, the institution rule (228), the server's refusals and the re-login on a lost login (20007). */
@RunWith(RobolectricTestRunner.class)
public class OlderLoginTest extends OlderTestSupport {

    @Test
    public void loginSavesTheUserAndOpensTheMainScreen() {
        // Logs in with the institution 228 account constants; the asserts then read each value
        // back from shared preferences.
        logIn(PHONE_228, PASSWORD_228);
        assertFalse(ShareInfoUtils.getUserToken(prefs()).isEmpty());
        assertEquals(PHONE_228, ShareInfoUtils.getUserPhone(prefs()));
        assertEquals(PASSWORD_228, ShareInfoUtils.getUserPassword(prefs()));
        assertEquals(228, ShareInfoUtils.getUserInstitutionId(prefs()));
        assertTrue(ShadowToast.showedToast("登录成功"));
    }

    @Test
    public void anAccountOutsideInstitution228IsRefused() {
        // An account outside institution 228 is expected to get the "phone number does not exist"
        // message.
        assertEquals("手机号不存在", tryLogIn("13800000001", "123456"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        assertEquals("账号或密码错误", tryLogIn(PHONE_228, "654321"));
    }

    @Test
    public void aLostLoginAsksToLogInAgainWithTheStoredAccount() {
        storeLogin(PHONE_228, PASSWORD_228);
        // The stored token is replaced with one the server is expected to reject, so opening
        // SchoolActivity takes the lost-login path.
        ShareInfoUtils.saveUserToken(prefs(), "expired-token");
        Robolectric.buildActivity(SchoolActivity.class).setup();
        // Waits until the latest dialog's view tree shows the expired-login text.
        waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("登录已失效"));
        dialog().findViewById(R.id.dialog_ok).performClick();
        // The test waits for the stored token to change, since the new login happens after the
        // click returns.
        waitFor(() -> !"expired-token".equals(ShareInfoUtils.getUserToken(prefs())));
        assertFalse(ShareInfoUtils.getUserToken(prefs()).isEmpty());
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in on the login screen and returns the message shown, the screen staying. */
    private static String tryLogIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_phone_edt, phone);
        type(login, R.id.activity_login_pwd_edt, password);
        login.findViewById(R.id.login_btn).performClick();
        // The test waits for any toast, then idles 500 ms, so a late screen start would be seen
        // before the asserts.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        idleForMillis(500);
        // No started intent and a login screen that is not finishing together show that the login
        // was refused.
        assertNull(nextStartedIntent(login));
        assertFalse(login.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }
}
