package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmemex.AppTestSupport;
import com.velmemex.exam.fragment.ExamBankFragment;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Reaching the question bank's screens from the Home tab, and looking at and tapping what the screens show. */
abstract class ExamTestSupport extends AppTestSupport {

    /** Logs the user in (the app's start) and waits for the Home tab to show its menu for the user's class. */
    static MainActivity home(String phone, String password) {
        MainActivity main = logIn(MainActivity.class, phone, password, com.velmemex.main.R.id.activity_login_phone_ed_text,
                com.velmemex.main.R.id.activity_login_password_ed_text, com.velmemex.main.R.id.activity_login_btn,
                LoginActivity.class);
        waitFor(() -> SPUtils.getInstance().getInt("select_class_Id") > 0);
        waitForText(main, "课程表");
        return main;
    }

    /** Home menu "question bank". */
    static ContainerActivity bankOfA() {
        MainActivity main = home("13800000001", "123456");
        tap(main, "题库");
        ContainerActivity bank = followFragment(main, ExamBankFragment.class).get();
        waitForText(bank, "内科护理学");
        return bank;
    }

    /** Waits for the app to open a fragment in a ContainerActivity and starts it as the system would. */
    static ActivityController<ContainerActivity> followFragment(Activity from, Class<?> fragment) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(from)) != null);
        assertEquals(fragment.getCanonicalName(), next[0].getStringExtra(ContainerActivity.FRAGMENT));
        return Robolectric.buildActivity(ContainerActivity.class, next[0]).setup();
    }

    /** Waits (letting time pass) until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        try {
            waitFor(() -> {
                idleForMillis(100);
                return shown(activity).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + shown(activity) + "(last toast: "
                    + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Whether the screen shows its no-data picture. */
    static boolean noDataShown(Activity activity) {
        return shownView(activity.getWindow().getDecorView(), null) != null;
    }

    /** Taps the innermost clickable view around the shown text, as a user would. */
    static void tap(Activity activity, String text) {
        View view = shownView(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idleForMillis(0);
    }

    private static View shownView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text == null ? view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.mipmap.no_data_children
                : view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
