package com.meldano.educationapp.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldano.educationapp.OlderTestSupport;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.utils.ClassUtil;

import org.junit.After;
import org.junit.Before;

/** What the home-area tests share: a fresh class picker, the home screen after login, finding a text's view. */
public abstract class OlderHomeSupport extends OlderTestSupport {

    /** The class picker is a process-wide singleton holding the first screen's context: a new process starts without it. */
    @Before
    public void forgetTheClassPicker() throws ReflectiveOperationException {
        java.lang.reflect.Field single = ClassUtil.class.getDeclaredField("classUtil");
        single.setAccessible(true);
        single.set(null, null);
    }

    /**
     * Runs what the test's last taps left on the main looper (ButterKnife's re-enabling), as the device would, and
     * closes a popup left open (the sign-in's), which the screens' closing does not take away.
     */
    @After
    public void finishPendingWork() {
        idleForMillis(0);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) popup.dismiss();
    }

    static MainActivity home(String phone, String password) {
        MainActivity main = logIn(phone, password);
        settle(() -> ((TextView) main.findViewById(R.id.fragment_main_answers_count_tv)).getText().length() > 0);
        return main;
    }

    /** Waits for the condition while the screen's clock runs, so that the layout passes the lists need take place. */
    static void settle(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            idleForMillis(20);
            return condition.getAsBoolean();
        });
    }

    /** The shown TextView under root whose text is the text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
