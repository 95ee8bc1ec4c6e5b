package com.velmemex.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velmemex.AppTestSupport;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.fragment.CourseFragment;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** What the Course tab's tests share: the app's start to the Course tab, the screens it opens, tapping. */
abstract class CourseTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The phone is on Wi-Fi (on mobile data the player first asks whether to go on). */
    @Before
    public void onWifi() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /** The screens a test opened are closed after it, as leaving them would (their bus receivers go with them). */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Logs user A in through the login screen; the main screen, once it knows the selected class. */
    MainActivity logIn() {
        Activity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, com.velmemex.main.R.id.activity_login_phone_ed_text, "13800000001");
        type(login, com.velmemex.main.R.id.activity_login_password_ed_text, "123456");
        login.findViewById(com.velmemex.main.R.id.activity_login_btn).performClick();
        MainActivity main = followTo(login, MainActivity.class);
        waitFor(() -> UserClassInfoUtils.getUserSelectClassId() != 0);
        return main;
    }

    /** The Course tab, the main screen's second tab: its view once its chapters show. */
    View courseTab(MainActivity main) {
        ((ViewGroup) main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab)).getChildAt(1).performClick();
        Fragment[] tab = new Fragment[1];
        waitFor(() -> (tab[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().orElse(null)) != null && tab[0].getView() != null
                && texts(tab[0].getView()).contains("第一章"));
        return tab[0].getView();
    }

    /** Starts the activity the app started (waiting for it), as the system would. */
    <T extends Activity> T followTo(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(from)) != null);
        org.junit.Assert.assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return open(expected, next[0]);
    }

    /** Starts the screen the app opened in its container. */
    ContainerActivity container(Activity from, Class<?> fragment) {
        ContainerActivity page = followTo(from, ContainerActivity.class);
        org.junit.Assert.assertEquals(fragment.getCanonicalName(), page.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        return page;
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
