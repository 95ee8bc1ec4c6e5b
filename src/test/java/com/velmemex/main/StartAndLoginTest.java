package com.velmemex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleForMillis(1000);
        follow(splash, GuideActivity.class);
        assertFalse(SPUtils.getInstance().getBoolean("first_login", true));
    }

    @Test
    public void loginOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_phone_ed_text)).setText("13800000001");
        ((EditText) login.findViewById(R.id.activity_login_password_ed_text)).setText("123456");
        login.findViewById(R.id.activity_login_password_ed_text).getRootView();
        clickLogin(login);
        MainActivity main = follow(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(SPUtils.getInstance().getString("UserToken").isEmpty());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("2026护士资格班"));
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_phone_ed_text)).setText("13800000001");
        ((EditText) login.findViewById(R.id.activity_login_password_ed_text)).setText("bad");
        clickLogin(login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    private static void clickLogin(LoginActivity login) {
        texts(login.getWindow().getDecorView());
        android.view.ViewGroup root = (android.view.ViewGroup) login.findViewById(R.id.activity_login_logo_img).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
    }
}
