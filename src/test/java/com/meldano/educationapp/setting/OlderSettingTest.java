/*
 * Opens the settings screen from the side menu after logging in, then tries each setting: playback
 * and its definition picker, the push switch, cache clearing and logging out. Each test checks the
 * effect where the app keeps it, not only on screen: in preferences read through ShareInfoUtils,
 * in the push library's static stopped flag, on disk, or in the live service's login state.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.PlaySettingActivity;
import com.meldano.educationapp.activity.PlaySettingInfoActivity;
import com.meldano.educationapp.activity.SettingActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The settings screen: playback preferences, push switch, cache clearing and logging out. */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingTest extends OlderSettingSupport {

    /**
     * Logs in the PHONE_228 user and opens SettingActivity through the side menu's setting entry.
     */
    private static SettingActivity settings() {
        MainActivity main = logIn(PHONE_228, PASSWORD_228);
        main.findViewById(R.id.nav_setting_ll).performClick();
        return next(main, SettingActivity.class);
    }

    @Test
    public void playbackPreferencesAreKeptAndReadBack() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.activity_setting_play_rl).performClick();
        PlaySettingActivity play = next(settings, PlaySettingActivity.class);
        TextView definition = play.findViewById(R.id.play_setting_definition_tv);
        // Before any choice the definition label reads high.
        assertEquals(app().getString(R.string.definition_high), definition.getText().toString());

        // Each toggle reports its new state in a toast: play over mobile network switched on, then
        // auto play switched off.
        play.findViewById(R.id.play_setting_mobile_net_toggleBtn).performClick();
        assertTrue(ShadowToast.showedToast(app().getString(R.string.open_mobile_net_play)));
        play.findViewById(R.id.play_setting_auto_play_toggleBtn).performClick();
        assertTrue(ShadowToast.showedToast(app().getString(R.string.close_auto_play)));
        play.findViewById(R.id.play_setting_definition_rl).performClick();
        PlaySettingInfoActivity choose = next(play, PlaySettingInfoActivity.class);
        // Picking standard finishes the picker at once, with no looper run needed.
        choose.findViewById(R.id.play_setting_definition_standard).performClick();
        assertTrue(choose.isFinishing());

        // Opened again, the screen shows what was chosen, and the player reads the same preferences.
        PlaySettingActivity again = Robolectric.buildActivity(PlaySettingActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.play_setting_definition_tv);
        assertEquals(app().getString(R.string.definition_standard), shown.getText().toString());
        // Standard definition is stored as 0; mobile play is now true and auto play false, the
        // states the two toggles were set to.
        assertEquals(0, ShareInfoUtils.getDefinition(prefs()));
        assertTrue(ShareInfoUtils.getMobilePlay(prefs()));
        assertFalse(ShareInfoUtils.getAutoPlay(prefs()));
        // Tapping auto play again turns it back on and writes true at once.
        again.findViewById(R.id.play_setting_auto_play_toggleBtn).performClick();
        assertTrue(ShadowToast.showedToast(app().getString(R.string.open_auto_play)));
        assertTrue(ShareInfoUtils.getAutoPlay(prefs()));
    }

    @Test
    public void pushCanBeSwitchedOffAndOn() throws Exception {
        SettingActivity settings = settings();
        // The 300 ms idle lets the toggle's posted work run before the preference and the push
        // flag are read.
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        idleForMillis(300);
        assertFalse(ShareInfoUtils.getJPush(prefs()));
        assertTrue(pushStopped());
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        idleForMillis(300);
        assertTrue(ShareInfoUtils.getJPush(prefs()));
        assertFalse(pushStopped());
    }

    /**
     * Reads JPushInterface's private static stopped field by reflection; the test expects true
     * after push is switched off and false after it is switched back on.
     */
    private static boolean pushStopped() throws ReflectiveOperationException {
        java.lang.reflect.Field stopped = JPushInterface.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        return stopped.getBoolean(null);
    }

    @Test
    public void clearingTheCacheDeletesItsFiles() throws Exception {
        // The cache folder is KJLibrary/cache under public external storage; one file is made
        // there so its removal can be checked.
        File cache = Environment.getExternalStoragePublicDirectory("KJLibrary/cache");
        cache.mkdirs();
        File cached = new File(cache, "image.png");
        assertTrue(cached.createNewFile());
        SettingActivity settings = settings();
        settings.findViewById(R.id.activity_setting_clear_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // The file is already gone right after the OK tap, yet the success toast only shows after
        // 1000 ms of looper time, so the deletion runs before the posted toast.
        assertFalse(cached.exists());
        idleForMillis(1000);
        assertEquals(app().getString(R.string.clear_cache_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutLeavesTheLiveServiceAndOpensTheLoginScreen() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.activity_setting_exit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // After OK the app starts LoginActivity and finishes the settings screen, and the live
        // service no longer reports a user id.
        next(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertNull(ILiveLoginManager.getInstance().getMyUserId());
    }
}
