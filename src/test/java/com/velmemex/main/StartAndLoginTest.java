/*
 * Covers the start paths and the login screen. SplashActivity chooses its next screen from SPUtils
 * values: no "first_login" value leads to the guide, false without a token leads to login, and a
 * saved token with a phone and a hashed password leads to a silent login into the main screen with
 * a fresh token. The login tests cover a successful login that saves the user's fields, the
 * server's error message on a wrong password, and local validation messages shown before any
 * screen is started.
 */
package com.velmemex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velmemex.AppTestSupport;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The program's start (splash, guide, silent re-login) and logging in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheGuideWhoseDoneLeadsToLogin() {
        // Every module the start names is in the build and started; WeChat's callback under the app id resolves.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.startsWith("module not in the build")));
        assertNotNull(app().getPackageManager().resolveActivity(
                new Intent().setClassName(app(), "com.meldano.educationapp.wxapi.WXEntryActivity"), 0));
        // The splash moves on only after a delay, which one second of idling covers.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleForMillis(1000);
        GuideActivity guide = follow(splash, GuideActivity.class);
        // Two taps on next reach the last guide page, where the app's own bottom container is
        // invisible after 500 ms; done then opens login and finishes the guide.
        guide.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
        guide.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
        idleForMillis(500);
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.bottomContainer).getVisibility());
        guide.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        follow(guide, LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartWithoutTokenOpensLogin() {
        // false for "first_login" skips the guide, and with no token saved the splash goes to
        // login.
        SPUtils.getInstance().put("first_login", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleForMillis(1000);
        follow(splash, LoginActivity.class);
    }

    @Test
    public void savedLoginLogsInSilentlyAndOpensMain() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("first_login", false);
        // The saved password is the MD5 string, the same form a login stores. The splash logs in
        // again with it, so the token is replaced and userId 1 is saved.
        sp.put("UserToken", "expired-token");
        sp.put("user_phone", "13800000001");
        sp.put("user_password", EncryptUtils.encryptMD5ToString("123456"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleForMillis(1000);
        follow(splash, MainActivity.class);
        assertFalse("expired-token".equals(sp.getString("UserToken")));
        assertEquals(1, sp.getInt("userId"));
    }

    @Test
    public void loginSavesTheUserAndOpensMain() {
        // The phone is typed with spaces, but it is saved without them, so the spaces are removed
        // before the phone is used.
        logIn(MainActivity.class, "138 0000 0001", "123456", R.id.activity_login_phone_ed_text,
                R.id.activity_login_password_ed_text, R.id.activity_login_btn, LoginActivity.class);
        SPUtils sp = SPUtils.getInstance();
        assertFalse(sp.getString("UserToken").isEmpty());
        assertEquals("13800000001", sp.getString("user_phone"));
        assertEquals("李小明", sp.getString("user_realname"));
        // The password is stored as the MD5 string of the typed text, which is what the silent
        // re-login sends back.
        assertEquals(EncryptUtils.encryptMD5ToString("123456"), sp.getString("user_password"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_phone_ed_text, "13800000001");
        type(login, R.id.activity_login_password_ed_text, "654321");
        login.findViewById(R.id.activity_login_btn).performClick();
        // The server's message is shown, the screen stays, and the token stays empty, so nothing
        // is saved on a failed login.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(SPUtils.getInstance().getString("UserToken").isEmpty());
    }

    @Test
    public void emptyOrWrongFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in order: empty phone, malformed phone, empty password. Each toast is
        // there right after the click without waiting, and half a second later no screen has been
        // started.
        login.findViewById(R.id.activity_login_btn).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.activity_login_phone_ed_text, "2380000");
        login.findViewById(R.id.activity_login_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.activity_login_phone_ed_text, "13800000001");
        login.findViewById(R.id.activity_login_btn).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        idleForMillis(500);
        assertNull(nextStartedIntent(login));
    }
}
