/*
 * Checks the settings screens reached from the Me tab. Toggles must write through at once to
 * SettingUtils or UserInfoUtils, and the push toggle must stop and resume the push service.
 * Clearing the cache must show its size and delete the files. The definition chooser must offer
 * the server's list. Server data can be edited before a screen opens to force a case, and the
 * institution screen is started directly by fragment name.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.fragment.ChooseSchoolFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** System settings, play settings, and the institution screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeTestSupport {

    /**
     * Reads the JPushInterface stub's package-private static stopped flag by reflection, since it
     * has no getter; stopPush sets it and resumePush clears it.
     */
    private static boolean pushStopped() throws ReflectiveOperationException {
        java.lang.reflect.Field stopped = JPushInterface.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        return stopped.getBoolean(null);
    }

    @Test
    public void systemSettingsAreKeptAndPushFollowsThem() throws ReflectiveOperationException {
        ContainerActivity settings = open(openMe(), R.id.mine_setting_rl);
        // The change-institution row is expected to be hidden for this user on this screen.
        assertEquals(View.GONE, settings.findViewById(R.id.activity_setting_change_school).getVisibility());
        // One click is expected to turn WiFi-only downloading off, so it starts on, and a toast
        // confirms the change.
        settings.findViewById(R.id.activity_setting_offiine_toggleBtn).performClick();
        assertFalse(SettingUtils.getIsWifiDownload());
        assertEquals("已关闭仅WiFi下载", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        assertFalse(SettingUtils.getIsPushOn());
        assertTrue(pushStopped());
        // A second click must undo the first, which checks resumePush as well as stopPush.
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        assertTrue(SettingUtils.getIsPushOn());
        assertFalse(pushStopped());
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesTheCache() throws IOException {
        // Writes 8192 zero bytes in a subfolder of the cache dir, so the cache has content to
        // report and delete.
        File junk = new File(app().getCacheDir(), "images/a.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[8192]);
        }
        ContainerActivity settings = open(openMe(), R.id.mine_setting_rl);
        // The size is computed before the dialog opens, while the file still exists, so it must
        // equal the text the dialog shows.
        String size = DataCleanManager.getTotalCacheSize(app());
        tap(content(settings), "清除缓存");
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(size, ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        // The file is already gone right after the click, but the toast is checked only after
        // idling 800 ms, so it comes after a delay.
        assertFalse(junk.exists());
        idleForMillis(800);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playSettingsAndTheChosenDefinitionAreKept() {
        ContainerActivity settings = open(openMe(), R.id.mine_setting_rl);
        ContainerActivity play = open(settings, R.id.activity_setting_play_rl);
        play.findViewById(R.id.play_setting_auto_play_toggleBtn).performClick();
        assertFalse(SettingUtils.getIsAutoPlay());
        play.findViewById(R.id.play_setting_jump_head_toggleBtn).performClick();
        assertTrue(SettingUtils.getIsJumpHead());

        play.findViewById(R.id.play_setting_definition_rl).performClick();
        // The list is fetched before the chooser opens, so the test waits for a MaterialDialog
        // rather than taking the loading dialog that may come first.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("标清", "高清", "超清"), choose.getItems());
        android.support.v7.widget.RecyclerView items = choose.getRecyclerView();
        // Rows are laid out after the dialog appears; index 1 of the three is "高清".
        waitFor(() -> items.getChildCount() == 3);
        items.getChildAt(1).performClick();
        assertEquals("高清", UserInfoUtils.getDefinition());
        waitFor(() -> texts(content(play)).contains("高清"));
    }

    @Test
    public void aSingleDefinitionAlreadyChosenOffersNoChoice() {
        // Removing index 2 before index 1 keeps the lower index from shifting, leaving only the
        // first definition.
        server.data().getAsJsonArray("definitions").remove(2);
        server.data().getAsJsonArray("definitions").remove(1);
        UserInfoUtils.setDefinition("标清");
        ContainerActivity settings = open(openMe(), R.id.mine_setting_rl);
        ContainerActivity play = open(settings, R.id.activity_setting_play_rl);
        play.findViewById(R.id.play_setting_definition_rl).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // With a single definition that is already chosen, the loading dialog stays the last
        // dialog shown, so no chooser follows it.
        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertFalse(loading instanceof MaterialDialog);
    }

    @Test
    public void institutionScreenStartedByNameChoosesAnInstitution() {
        openMe();
        // Putting the fragment's canonical class name under ContainerActivity.FRAGMENT opens that
        // fragment directly, without a menu.
        Intent intent = new Intent(app(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, ChooseSchoolFragment.class.getCanonicalName());
        ContainerActivity choose = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ViewPager pager = choose.findViewById(R.id.choose_school_pager);
        // One institution page is expected once the list has loaded.
        waitFor(() -> pager.getChildCount() == 1);
        assertTrue(texts(pager).contains("第一职业培训学校"));
        pager.getChildAt(0).performClick();
        waitFor(choose::isFinishing);
        JsonObject user = server.find("users", "UserId", 1);
        // Tapping the only page must record institution 1 on the server and its name in
        // UserInfoUtils, then close the screen.
        assertEquals(1, user.get("RecordInstitutionId").getAsInt());
        assertEquals("第一职业培训学校", UserInfoUtils.getSchoolName());
        assertEquals("已切换机构", ShadowToast.getTextOfLatestToast());
    }
}
