package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.robolectric.Robolectric;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Logging in, and opening the question bank's screens as the Home module opens them. */
abstract class ExamTestSupport extends AppTestSupport {

    /** Logs the user in through the login screen and waits for the main screen to pick the user's class. */
    static void logInAs(String phone, String password) {
        logIn(MainActivity.class, phone, password, com.velmemex.main.R.id.activity_login_phone_ed_text,
                com.velmemex.main.R.id.activity_login_password_ed_text, com.velmemex.main.R.id.activity_login_btn,
                LoginActivity.class);
        waitFor(() -> SPUtils.getInstance().getInt("select_class_Id") != 0);
    }

    /** What Home does: startContainerActivity(<the routed fragment's class>, bundle). */
    static ContainerActivity open(String route, Bundle bundle) {
        Intent intent = new Intent(app(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, ARouter.getInstance().build(route).navigation().getClass().getCanonicalName());
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** Waits for the app to open a fragment in a ContainerActivity and starts it as the system would. */
    static ContainerActivity followFragment(Activity from, Class<?> fragment) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(from)) != null);
        assertEquals(fragment.getCanonicalName(), next[0].getStringExtra(ContainerActivity.FRAGMENT));
        return Robolectric.buildActivity(ContainerActivity.class, next[0]).setup().get();
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Taps the innermost clickable view around the shown text, as a user would. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertEquals(true, view.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
