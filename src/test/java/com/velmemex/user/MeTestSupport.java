package com.velmemex.user;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Reaching the Me tab as the program does (log in, main screen, 4th tab) and its screens. */
abstract class MeTestSupport extends AppTestSupport {
    protected MainActivity main;

    /** Logs user 13800000001 in and selects the Me tab. */
    protected MainActivity openMe() {
        return openMe("13800000001", "123456");
    }

    protected MainActivity openMe(String phone, String password) {
        main = logIn(MainActivity.class, phone, password, com.velmemex.main.R.id.activity_login_phone_ed_text,
                com.velmemex.main.R.id.activity_login_password_ed_text, com.velmemex.main.R.id.activity_login_btn,
                LoginActivity.class);
        ((ViewGroup) main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.mine_head_layout) != null);
        return main;
    }

    /** Clicks a view of the activity and starts the screen it opens in the container. */
    protected static ContainerActivity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return follow(from, ContainerActivity.class);
    }

    /** Taps the text: a button, or the row holding the label. */
    protected static void tap(View root, String text) {
        tapTarget(root, text).performClick();
    }

    private static View tapTarget(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isClickable() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tapTarget(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
