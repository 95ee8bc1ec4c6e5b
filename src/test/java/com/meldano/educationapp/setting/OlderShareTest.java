/*
 * Opens ShareActivity with the link, title and text extras and taps cells of its platform grid.
 * Whether a platform's app counts as installed follows the package manager, so one test installs
 * the QQ package and expects a ShareAction carrying the extras, and the other leaves the app for
 * cell 0 out and expects a toast with nothing shared. ShareAction.shared() is counted before and
 * after each tap, so shares made by earlier tests don't change the result.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.GridView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.share.ShareActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share window hands the ranking's title, text and link to the chosen platform's app. */
@RunWith(RobolectricTestRunner.class)
public class OlderShareTest extends OlderSettingSupport {

    /** The share window as the ranking screen opens it. */
    private static ShareActivity openShare() {
        // Both storage permissions are granted before the activity is set up.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        extras.putString("ShareLink", "http://127.0.0.1/ranking/2281");
        extras.putString("ShareTitle", "安全生产培训");
        extras.putString("ShareContent", "我在班级排名第1名");
        return Robolectric.buildActivity(ShareActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    @Test
    public void sharingToQqHandsTheContentToTheInstalledApp() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app().getPackageManager()).installPackage(qq);
        ShareActivity share = openShare();
        GridView grid = share.findViewById(R.id.gridView1);
        // The grid holds four platform cells.
        assertEquals(4, grid.getAdapter().getCount());
        int before = ShareAction.shared().size();
        // Position 2 is the QQ cell, whose package was installed above.
        grid.performItemClick(null, 2, 0);

        assertEquals(before + 1, ShareAction.shared().size());
        // The share this tap added sits at index before, the first position past the earlier
        // shares.
        ShareAction sent = ShareAction.shared().get(before);
        assertEquals(SHARE_MEDIA.QQ, sent.getPlatform());
        assertEquals("安全生产培训", sent.getTitle());
        assertEquals("我在班级排名第1名", sent.getText());
        assertEquals("http://127.0.0.1/ranking/2281", sent.getTargetUrl());
        assertTrue(share.isFinishing());
    }

    @Test
    public void aPlatformWithoutItsAppIsReported() {
        ShareActivity share = openShare();
        int before = ShareAction.shared().size();
        ((GridView) share.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        // Position 0 has no installed app, so the tap shows the not-installed toast and the count
        // of shares stays the same.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShareAction.shared().size());
    }
}
