package com.velmemex.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.AppTestSupport;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.fragment.LiveFragment;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * What the live tests share: logging in, the Live tab, the live player, and closing the screens they opened (the
 * screens' bus registrations and the live room outlive a test otherwise).
 */
abstract class LiveTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes what the test opened; finished first, so that answers still on their way find the screens finishing. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            close(c.get());
        }
    }

    /** Logs in through the login screen and waits for the main screen to know the user's class. */
    MainActivity logInAs(String phone, String password) {
        Activity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, com.velmemex.main.R.id.activity_login_phone_ed_text, phone);
        type(login, com.velmemex.main.R.id.activity_login_password_ed_text, password);
        login.findViewById(com.velmemex.main.R.id.activity_login_btn).performClick();
        MainActivity main = followTo(login, MainActivity.class);
        waitFor(() -> UserClassInfoUtils.getUserSelectClassId() != 0);
        return main;
    }

    /** The Live tab, the main screen's third tab: its fragment's view. */
    View openLiveTab(MainActivity main) {
        ((ViewGroup) main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab)).getChildAt(2).performClick();
        Fragment[] tab = new Fragment[1];
        waitFor(() -> (tab[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveFragment).findFirst().orElse(null)) != null && tab[0].getView() != null);
        return tab[0].getView();
    }

    /** The live player as a live row opens it. */
    LivePlayActivity2 openLive(int liveId, int courseId, int liveStatus, String name) {
        Intent intent = new Intent(app(), LivePlayActivity2.class).putExtra("LiveId", liveId)
                .putExtra("CourseId", courseId).putExtra("LiveStatus", liveStatus).putExtra("LiveName", name);
        return open(LivePlayActivity2.class, intent);
    }

    /** Starts the activity the app started (waiting for it), as the system would. */
    <T extends Activity> T followTo(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(from)) != null);
        org.junit.Assert.assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return open(expected, next[0]);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The user comes back to the activity (it is paused and resumed). */
    void comeBackTo(Activity activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) {
                c.pause().resume();
            }
        }
    }

    /** Closes the activity as the system does once it finishes. */
    void close(Activity activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity && !activity.isDestroyed()) {
                activity.finish();
                c.pause().stop().destroy();
            }
        }
    }

    /** The first view under the root showing the text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
