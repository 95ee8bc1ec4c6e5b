/*
 * Starts the app at its first screen, idles one simulated second and follows where it goes. On a
 * first run it shows the welcome pager. Without a stored phone, or with a stored password the
 * server refuses, it opens the login. After a silent login it opens the main screen and stores the
 * token and institution. The last two tests put a higher version on the server, allow install
 * requests, log in and wait for the update dialog. One of them blocks the download target with a
 * folder so that the download fails.
 */
package com.meldano.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonPrimitive;
import com.meldano.educationapp.activity.FirstActivity;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.WelcomeActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.UpdateManager;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.selreza.com.cn.utils.CommonDialog;

/** The older version's start (welcome on the first run, silent re-login) and its version check. */
@RunWith(RobolectricTestRunner.class)
public class OlderStartTest extends OlderTestSupport {

    /** Robolectric keeps this setting across tests. */
    @After
    public void noInstallsAgain() {
        // Turned off after each test because the two version tests turn it on.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(false);
    }

    @Test
    public void firstRunShowsTheWelcomeWhoseButtonEndsTheFirstRunAndOpensLogin() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Idling one second of looper time lets the start screen's timed move to the next screen
        // run.
        idleForMillis(1000);
        WelcomeActivity welcome = next(first, WelcomeActivity.class);
        ((ViewPager) welcome.findViewById(R.id.welcome_vp)).setCurrentItem(2);
        welcome.findViewById(R.id.welcome_start_btn).performClick();
        next(welcome, LoginActivity.class);
        // The start button cleared the first-run flag, so the next start skips the welcome.
        assertFalse(ShareInfoUtils.getIsFirst(prefs()));
    }

    @Test
    public void storedLoginLogsInSilentlyAndOpensTheMainScreen() {
        // storeLogin clears the first-run flag and stores a phone and password the server accepts,
        // as an earlier login would.
        storeLogin(PHONE_228, PASSWORD_228);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idleForMillis(1000);
        MainActivity main = next(first, MainActivity.class);
        // A non-empty token and institution 228 show that the silent login reached the server and
        // its answer was saved.
        assertFalse(ShareInfoUtils.getUserToken(prefs()).isEmpty());
        assertEquals(228, ShareInfoUtils.getUserInstitutionId(prefs()));
        assertTrue(texts(main.findViewById(R.id.nav_user_info)).contains("赵小安"));
        // The start screen is finishing, so it does not stay beneath the main screen.
        assertTrue(first.isFinishing());
    }

    @Test
    public void withoutAStoredPhoneTheLoginOpens() {
        // Only the first-run flag is set; with no phone stored, the start goes to the login.
        ShareInfoUtils.saveIsFirst(prefs(), false);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idleForMillis(1000);
        next(first, LoginActivity.class);
    }

    @Test
    public void aStoredLoginTheServerRefusesOpensTheLogin() {
        // The stored password is one the server rejects, so the start falls back to the login
        // instead of the main screen.
        storeLogin(PHONE_228, "000000");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idleForMillis(1000);
        next(first, LoginActivity.class);
    }

    @Test
    public void aNewerVersionIsOffered() {
        // The server's version record now names "99", which the app must treat as newer than
        // itself.
        server.find("versions", "VersionType", 10).add("Version", new JsonPrimitive("99"));
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        logIn(PHONE_228, PASSWORD_228);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The showing dialog's text must include the phrase given for the new version.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("首个版本"));
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndSaysSo() {
        server.find("versions", "VersionType", 10).add("Version", new JsonPrimitive("99"));
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        // The package cannot be written where the download puts it: a folder has its name.
        new File(new UpdateManager(app(), null, null).getDiskFielsDir(app()) + "会考吧.apk").mkdirs();
        logIn(PHONE_228, PASSWORD_228);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((CommonDialog) ShadowDialog.getLatestDialog()).getDialog_ok().performClick();
        waitFor(() -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Every dialog shown in the test must be closed by now, including any opened during the
        // download.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
