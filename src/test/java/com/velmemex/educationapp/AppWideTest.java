package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.AppTestSupport;
import com.velmemex.base.R;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.main.activity.SplashActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.crash.DefaultErrorActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Jobs of the whole program: sharing, and the crash screen with its report. */
@RunWith(RobolectricTestRunner.class)
public class AppWideTest extends AppTestSupport {

    private static ShareActivity openShare() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        extras.putString("ShareTitle", "护理学基础");
        extras.putString("ShareContent", "第一章 绪论");
        extras.putString("ShareLink", "http://127.0.0.1/share/1");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtras(extras)).setup().get();
        idleForMillis(100);
        return share;
    }

    @Test
    public void sharingToWeChatHandsTheContentToTheInstalledApp() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        ShareActivity share = openShare();
        RecyclerView grid = share.findViewById(R.id.grid_view1);
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(0).performClick();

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
        assertEquals("请安装QQ客户端或者升级QQ客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShareAction.shared().size());
    }

    @Test
    public void aCrashShowsTheCrashScreenWhoseRestartReportsIt() {
        SPUtils.getInstance().put("user_phone", "13800000001");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        DefaultErrorActivity error = follow(null, DefaultErrorActivity.class);
        LinearLayout screen = (LinearLayout) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(texts(screen).contains("IllegalStateException: boom"));
        ((Button) screen.getChildAt(1)).performClick();
        follow(error, SplashActivity.class);
        waitFor(() -> server.all("crashReports").size() == 1);
        assertEquals("13800000001", server.all("crashReports").get(0).get("UserPhone").getAsString());
        assertTrue(server.all("crashReports").get(0).get("ErrorDetails").getAsString().contains("boom"));
    }
}
