/*
 * Drives the user's profile screens from login to the saved record. userInfo logs in the PHONE_228
 * user and opens the user info screen from the side menu, and each test starts from it. Each test
 * then enters one editor, acts on it, and checks the label on the info screen, the server's record
 * for user 2281, or both. shown reads a label by id, and back replays pause and resume on the info
 * screen so it redraws after an editor closes.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.CaremaActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.UpdateNameActivity;
import com.meldano.educationapp.activity.UpdatePhoneActivity;
import com.meldano.educationapp.activity.UpdateSexActivity;
import com.meldano.educationapp.activity.UserInfoActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/** The user info screen (side menu) and its editors, each saved through Setting/UpdateUserInfo. */
@RunWith(RobolectricTestRunner.class)
public class OlderProfileTest extends OlderSettingSupport {

    /**
     * Reaches UserInfoActivity the way a user does, through the side menu's user info entry, so
     * the labels come from the logged-in user's data.
     */
    private static UserInfoActivity userInfo() {
        MainActivity main = logIn(PHONE_228, PASSWORD_228);
        main.findViewById(R.id.nav_user_info).performClick();
        return next(main, UserInfoActivity.class);
    }

    /**
     * The id must name a TextView; a missing id gives null, and the getText call then throws,
     * which fails the test.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Back from an editor: the info screen shows what the editor saved. */
    private static void back(UserInfoActivity info) {
        // Pause and then resume through the instrumentation stand in for leaving and returning to
        // the screen; the assertions after each back call only pass if resuming refreshes the
        // labels.
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(info);
        system.callActivityOnResume(info);
    }

    @Test
    public void nicknameRealNameAndSexAreChanged() {
        UserInfoActivity info = userInfo();
        // These are the values before any edit, so the later assertions show a real change.
        assertEquals("xiaozhao", shown(info, R.id.user_info_nickname_tv));
        assertEquals("赵小安", shown(info, R.id.user_info_realname_tv));

        // The real-name row opens UpdateNameActivity; saving with the title's right text finishes
        // the editor only after the request is answered, so the test waits for isFinishing before
        // going back.
        info.findViewById(R.id.user_info_realname_rl).performClick();
        UpdateNameActivity name = next(info, UpdateNameActivity.class);
        type(name, R.id.update_name_edt, "赵大安");
        name.findViewById(R.id.title_right_tv).performClick();
        waitFor(name::isFinishing);
        back(info);
        assertEquals("赵大安", shown(info, R.id.user_info_realname_tv));
        // Checking the server's record as well as the label means that a label changed only on the
        // phone would fail.
        assertEquals("赵大安", server.find("users", "UserId", 2281).get("RealName").getAsString());

        info.findViewById(R.id.user_info_sex_rl).performClick();
        UpdateSexActivity sex = next(info, UpdateSexActivity.class);
        // Tapping the wuman row saves without a save button; the server keeps sex as the string 1,
        // and the screen shows the female label.
        sex.findViewById(R.id.wuman_rl).performClick();
        waitFor(sex::isFinishing);
        back(info);
        assertEquals("女", shown(info, R.id.user_info_sex_tv));
        assertEquals("1", server.find("users", "UserId", 2281).get("Sex").getAsString());
    }

    @Test
    public void aTooShortNameIsNotSent() {
        UserInfoActivity info = userInfo();
        info.findViewById(R.id.user_info_nickname_rl).performClick();
        UpdateNameActivity name = next(info, UpdateNameActivity.class);
        // A one-letter nickname is under the two-character minimum the toast names, and the toast
        // is read right after the tap, with no waiting.
        type(name, R.id.update_name_edt, "z");
        name.findViewById(R.id.title_right_tv).performClick();
        assertEquals(app().getString(R.string.nickname) + app().getString(R.string.can_not_less_than_two),
                ShadowToast.getTextOfLatestToast());
        // The editor stays open, so nothing was saved.
        assertFalse(name.isFinishing());
    }

    @Test
    public void thePhoneChangesWithTheCodeTheServerSent() {
        UserInfoActivity info = userInfo();
        info.findViewById(R.id.user_info_phone_rl).performClick();
        UpdatePhoneActivity phone = next(info, UpdatePhoneActivity.class);
        // The number must be unregistered, because a registered number gets no code, as the next
        // test shows.
        type(phone, R.id.update_phone_edt, "13900000009");
        phone.findViewById(R.id.update_phone_send_btn).performClick();
        waitFor(() -> app().getString(R.string.message_send_succeed).equals(ShadowToast.getTextOfLatestToast()));
        // The code typed in is the one the server recorded for this number, read back from it, so
        // the test needn't know how codes are made.
        type(phone, R.id.update_phone_code_edt, server.verificationCode("13900000009"));
        phone.findViewById(R.id.title_right_tv).performClick();
        waitFor(phone::isFinishing);
        back(info);
        assertEquals("13900000009", shown(info, R.id.user_info_phone_tv));
        // Logging in with the new number and the old password shows that the server changed the
        // login phone, not just the label.
        logIn("13900000009", PASSWORD_228);
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        UserInfoActivity info = userInfo();
        info.findViewById(R.id.user_info_phone_rl).performClick();
        UpdatePhoneActivity phone = next(info, UpdatePhoneActivity.class);
        type(phone, R.id.update_phone_edt, PHONE_TWO_SCHOOLS);
        phone.findViewById(R.id.update_phone_send_btn).performClick();
        waitFor(() -> app().getString(R.string.phone_has_exit).equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the send button is still clickable, and the server has stored no code
        // for the number.
        assertTrue(phone.findViewById(R.id.update_phone_send_btn).isClickable());
        assertEquals(null, server.verificationCode(PHONE_TWO_SCHOOLS));
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheHeadImage() throws Exception {
        // Write access to external storage is granted before the camera screen opens, because the
        // gallery and crop steps work with files there.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = userInfo();
        info.findViewById(R.id.user_info_head_rl).performClick();
        CaremaActivity camera = next(info, CaremaActivity.class);
        camera.findViewById(R.id.local_pic).performClick();
        // The gallery hands back a picture; the crop screen writes its square where it was told.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(app().getExternalFilesDir(null), "picked.png");
        // A real PNG from the app's resources serves as the picked picture, so the uploaded file
        // decodes as an image at the end.
        Files.copy(Paths.get("src/main/res/drawable-xhdpi/logo.png"), picture.toPath());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(camera).getNextStartedActivity();
        // The crop intent names where the result must go; the test stands in for the crop app by
        // copying the picture there, then returns RESULT_OK with no data.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), Paths.get(output.getPath()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(camera).receiveResult(crop, Activity.RESULT_OK, null);

        waitFor(camera::isFinishing);
        // The stored url holds the user id followed by an underscore and matches the url kept in
        // preferences; reading it with ImageIO shows that the uploaded file can be fetched and
        // decoded.
        String url = server.find("users", "UserId", 2281).get("PicUrl").getAsString();
        assertTrue(url.contains("/upload/head/2281_"));
        assertEquals(url, ShareInfoUtils.getUserHeadImg(prefs()));
        assertNotNull(ImageIO.read(new URL(url)));
    }
}
