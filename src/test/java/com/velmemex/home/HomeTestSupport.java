package com.velmemex.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** What the Home tab's tests share: reaching the Home tab as a user does, and tapping what the user sees. */
abstract class HomeTestSupport extends AppTestSupport {

    /** Logs the user in (the app's start) and waits for the Home tab to show its menu and the class to be chosen. */
    static MainActivity home(String phone, String password) {
        MainActivity main = logIn(MainActivity.class, phone, password, com.velmemex.main.R.id.activity_login_phone_ed_text,
                com.velmemex.main.R.id.activity_login_password_ed_text, com.velmemex.main.R.id.activity_login_btn,
                LoginActivity.class);
        waitFor(() -> texts(main.findViewById(R.id.fragment_home_refresh_layout)).contains("课程表"));
        // The screens the menu opens ask for the class the class list has chosen by then.
        waitFor(() -> me.goldze.mvvmhabit.utils.SPUtils.getInstance().getInt("select_class_Id") != 0);
        return main;
    }

    static MainActivity homeOfA() {
        return home("13800000001", "123456");
    }

    /** Starts the secondary screen the app opened in its container, and returns it. */
    static ContainerActivity container(Activity from, Class<?> fragment) {
        return open(from, fragment).get();
    }

    static ActivityController<ContainerActivity> open(Activity from, Class<?> fragment) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(from)) != null);
        org.junit.Assert.assertEquals(fragment.getCanonicalName(), next[0].getStringExtra(ContainerActivity.FRAGMENT));
        return Robolectric.buildActivity(ContainerActivity.class, next[0]).setup();
    }

    /** Swipes the row to the left with a finger, as a user opens its menu. */
    static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float[] xs = {300, 250, 100, 0};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + 50 * i, action, xs[i], 10, 0);
            row.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The list row (the RecyclerView's child) showing the text. */
    static View row(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static void idleWhile(java.util.function.BooleanSupplier busy) {
        for (int i = 0; i < 100 && busy.getAsBoolean(); i++) {
            idleForMillis(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }
}
