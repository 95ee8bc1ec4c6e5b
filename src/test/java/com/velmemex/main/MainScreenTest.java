/*
 * Checks the main screen's top bar after a login through the shared logIn helper. It covers the
 * selected class shown in the bar and stored in SPUtils, a switch icon that is visible only for an
 * account with more than one class, and a popup list that changes the class both locally and on
 * the test server. The version test adds a newer version record on the server, then logs in again
 * so that a fresh main screen runs its check and offers the update.
 */
package com.velmemex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonPrimitive;
import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The main screen: its top bar with the user's classes, switching class, and the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    /**
     * Passes this module's login view ids, the login screen class and the expected target class to
     * the shared helper.
     */
    private static MainActivity logInAs(String phone, String password) {
        return logIn(MainActivity.class, phone, password, R.id.activity_login_phone_ed_text,
                R.id.activity_login_password_ed_text, R.id.activity_login_btn, LoginActivity.class);
    }

    @Test
    public void topBarShowsTheSelectedClassAndSwitchesClass() {
        MainActivity main = logInAs("13800000001", "123456");
        View bar = main.findViewById(R.id.main_top_bar);
        waitFor(() -> texts(bar).contains("2026护士资格班"));
        // After login the first class, 101, is the selected one in preferences.
        assertEquals(101, SPUtils.getInstance().getInt("select_class_Id"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.top_bar_right_ico).getVisibility());

        // The bar's right side opens a popup of classes. Picking item 1 stores 102 and its name at
        // once, but the server's record changes later, hence the wait.
        main.findViewById(R.id.top_bar_right_layout).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.class_pop_window_list);
        shadowOf(list).performItemClick(1);
        assertEquals(102, SPUtils.getInstance().getInt("select_class_Id"));
        assertEquals("2026药师班", SPUtils.getInstance().getString("select_class_name"));
        waitFor(() -> server.find("users", "Phone", "13800000001").get("SelectClassId").getAsInt() == 102);
        assertTrue(texts(bar).contains("2026药师班"));
    }

    @Test
    public void aSingleClassHasNoSwitch() {
        MainActivity main = logInAs("13800000002", "654321");
        waitFor(() -> texts(main.findViewById(R.id.main_top_bar)).contains("2026执业医师班"));
        // With a single class the switch icon is gone.
        assertEquals(View.GONE, main.findViewById(R.id.top_bar_right_ico).getVisibility());
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        MainActivity current = logInAs("13800000001", "123456");
        waitFor(() -> texts(current.findViewById(R.id.main_top_bar)).contains("2026护士资格班"));
        // No offer shows while the server has no newer version.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        // The test relies on "14" comparing as newer than the program's own version.
        server.find("versions", "ApplicationId", "com.meldano.educationapp").add("Version", new JsonPrimitive("14"));
        // Installing from this app is not yet allowed, so the offer asks for that permission first.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(false);
        // The second login builds a new main screen, whose version check sees the added record.
        logInAs("13800000001", "123456");
        // A loading dialog of a later request may show after the offer, so the offer is looked for among those shown.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog && d.isShowing()
                && ((MaterialDialog) d).getTitleView().getText().toString().contains("软件有新版本")));
    }
}
