/*
 * Starts screens directly or through AppTestSupport's login and checks three paths. The share
 * screen hands its extras to the chosen platform's share action, or reports the missing client.
 * After login, a newer version record on the test server brings up an update dialog; accepting it
 * sends a download to the server, and cancelling the forced form ends the app. An uncaught
 * exception leads to the crash screen, whose restart sends a crash report with the stored phone.
 */
package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.AppTestSupport;
import com.velmemex.base.R;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.SplashActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.crash.DefaultErrorActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Jobs of the whole program: sharing, the app update, and the crash screen with its report. */
@RunWith(RobolectricTestRunner.class)
public class AppWideTest extends AppTestSupport {

    private static ShareActivity openShare() {
        // Storage permissions are granted first so the share screen can open without a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        extras.putString("ShareTitle", "护理学基础");
        extras.putString("ShareContent", "第一章 绪论");
        extras.putString("ShareLink", "http://127.0.0.1/share/1");
        // The extras carry the title, text and link the share sends.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtras(extras)).setup().get();
        idleForMillis(100);
        return share;
    }

    @Test
    public void sharingToWeChatHandsTheContentToTheInstalledApp() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering this package is what lets the first platform's share go ahead.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        ShareActivity share = openShare();
        RecyclerView grid = share.findViewById(R.id.grid_view1);
        // The grid offers four platforms.
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(0).performClick();

        // The newest recorded share action is read as the one this tap sent.
        ShareAction sent = ShareAction.shared().get(ShareAction.shared().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.getPlatform());
        assertEquals("护理学基础", sent.getTitle());
        assertEquals("http://127.0.0.1/share/1", sent.getTargetUrl());
        assertEquals("分享结束了", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void aPlatformWithoutItsAppIsReported() {
        ShareActivity share = openShare();
        int before = ShareAction.shared().size();
        ((RecyclerView) share.findViewById(R.id.grid_view1)).getChildAt(2).performClick();
        // The third platform's app is not installed, so the tap only shows a toast and records no
        // share action.
        assertEquals("请安装QQ客户端或者升级QQ客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShareAction.shared().size());
    }

    private static MaterialDialog updateOffer(boolean forced) {
        // The server's version record for the app is raised, and its forced flag set, before
        // login, so the check after login finds an update.
        com.google.gson.JsonObject version = server.find("versions", "ApplicationId", "com.meldano.educationapp");
        version.addProperty("Version", "14");
        version.addProperty("ForceUpdate", forced);
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        logIn(MainActivity.class, "13800000001", "123456", com.velmemex.main.R.id.activity_login_phone_ed_text,
                com.velmemex.main.R.id.activity_login_password_ed_text, com.velmemex.main.R.id.activity_login_btn, LoginActivity.class);
        // The update dialog is found as a shown MaterialDialog with a custom view.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog
                && ((MaterialDialog) d).getCustomView() != null));
        return (MaterialDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog
                && ((MaterialDialog) d).getCustomView() != null).findFirst().get();
    }

    @Test
    public void aNewerVersionIsOfferedWithItsNoteAndDownloadedWhenAccepted() {
        MaterialDialog offer = updateOffer(false);
        View view = offer.getCustomView();
        assertEquals("修复已知问题", ((TextView) view.findViewById(com.velmemex.main.R.id.content)).getText().toString());
        view.findViewById(com.velmemex.main.R.id.update).performClick();
        // Accepting sends one download request to the server.
        waitFor(() -> server.all("appDownloads").size() == 1);
        // The download is not signed like the installed app, so the code removes it instead of installing it.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // No install screen is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        MaterialDialog offer = updateOffer(true);
        View view = offer.getCustomView();
        // The forced form hides the reject button and shows the single update button.
        assertEquals(View.GONE, view.findViewById(com.velmemex.main.R.id.reject).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(com.velmemex.main.R.id.update_only).getVisibility());
        Activity main = me.goldze.mvvmhabit.base.AppManager.getAppManager().getActivity(MainActivity.class);
        offer.cancel();
        idleForMillis(100);
        // Cancelling a forced offer finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aCrashShowsTheCrashScreenWhoseRestartReportsIt() {
        // The stored phone is what the crash report names as the user.
        SPUtils.getInstance().put("user_phone", "13800000001");
        // The exception goes straight to the default handler, as an uncaught one would.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // follow gets no source activity, since the handler, not a screen, starts the crash
        // screen.
        DefaultErrorActivity error = follow(null, DefaultErrorActivity.class);
        // The crash screen's layout holds the text first, then the restart button as its second
        // child.
        LinearLayout screen = (LinearLayout) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(texts(screen).contains("IllegalStateException: boom"));
        ((Button) screen.getChildAt(1)).performClick();
        follow(error, SplashActivity.class);
        // After the restart, one crash report reaches the server with the phone and the exception
        // message.
        waitFor(() -> server.all("crashReports").size() == 1);
        assertEquals("13800000001", server.all("crashReports").get(0).get("UserPhone").getAsString());
        assertTrue(server.all("crashReports").get(0).get("ErrorDetails").getAsString().contains("boom"));
    }
}
