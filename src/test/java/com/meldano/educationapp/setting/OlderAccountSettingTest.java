/*
 * Each test logs in as the 228 account, opens SettingActivity from the navigation drawer and
 * drives one screen from there. The password change is checked both ways: the server accepts the
 * right old password and refuses a wrong one. Feedback is checked as stored on the fake server and
 * as refused locally when empty, and the about screen is checked for its text. settings() is the
 * shared first step, and changePassword() and feedback() build on it, so every test starts from a
 * fresh login.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.AboutUsActivity;
import com.meldano.educationapp.activity.ChangePasswordActivity;
import com.meldano.educationapp.activity.FeedBackActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.SettingActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Changing the password (the server checks the old one), feedback and the about screen, from settings. */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountSettingTest extends OlderSettingSupport {

    private static SettingActivity settings() {
        // Logging in inside the helper gives each caller its own MainActivity to open settings
        // from.
        MainActivity main = logIn(PHONE_228, PASSWORD_228);
        main.findViewById(R.id.nav_setting_ll).performClick();
        return next(main, SettingActivity.class);
    }

    private static ChangePasswordActivity changePassword(String old, String password) {
        SettingActivity settings = settings();
        settings.findViewById(R.id.activity_setting_change_password_rl).performClick();
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        type(change, R.id.change_password_origin_password_edt, old);
        type(change, R.id.change_password_new_password_edt, password);
        // The new password goes into both the new and the confirm field, so the two always match
        // and only the old password decides the outcome.
        type(change, R.id.change_password_submit_password_edt, password);
        change.findViewById(R.id.change_password_submit_tv).performClick();
        return change;
    }

    @Test
    public void theNewPasswordLogsIn() {
        ChangePasswordActivity change = changePassword(PASSWORD_228, "333333");
        // Success finishes the screen, shows the success toast and stores the new password in the
        // preferences.
        waitFor(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("333333", ShareInfoUtils.getUserPassword(prefs()));
        // A login with the new password proves the server itself took the change, not just the
        // local preferences.
        logIn(PHONE_228, "333333");
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        ChangePasswordActivity change = changePassword("000000", "333333");
        // A refusal shows password_is_wrong, keeps the screen open and leaves the stored password
        // as it was.
        waitFor(() -> app().getString(R.string.password_is_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals(PASSWORD_228, ShareInfoUtils.getUserPassword(prefs()));
    }

    private static FeedBackActivity feedback() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.activity_setting_feedback_rl).performClick();
        return next(settings, FeedBackActivity.class);
    }

    @Test
    public void feedbackReachesTheServer() {
        FeedBackActivity feedback = feedback();
        // The contact field is filled in beforehand with the logged-in phone, and the server
        // record later carries the same phone.
        assertEquals(PHONE_228, ((android.widget.TextView) feedback.findViewById(R.id.feedback_phone_edt)).getText().toString());
        type(feedback, R.id.feedback_content_edt, "视频能否增加倍速播放");
        feedback.findViewById(R.id.feedback_exit_tv).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The newest stored feedback is the last one in the list, so it is the entry just sent.
        List<JsonObject> kept = server.all("feedbacks");
        assertEquals("视频能否增加倍速播放", kept.get(kept.size() - 1).get("Content").getAsString());
        assertEquals(PHONE_228, kept.get(kept.size() - 1).get("Phone").getAsString());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        FeedBackActivity feedback = feedback();
        // The empty-content check runs at once on click: the toast is asserted without waiting and
        // the screen stays open.
        feedback.findViewById(R.id.feedback_exit_tv).performClick();
        assertEquals(app().getString(R.string.idea_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheTextAndVersion() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.activity_setting_about_us_rl).performClick();
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        // The about text is waited for first, and then the version name must be on the same
        // screen.
        waitFor(() -> texts(about.getWindow().getDecorView()).contains(app().getString(R.string.about_us_content)));
        assertTrue(texts(about.getWindow().getDecorView()).contains(app().getString(R.string.version_name)));
    }
}
