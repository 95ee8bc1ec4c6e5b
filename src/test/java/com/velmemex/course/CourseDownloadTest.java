/*
 * Drives the real login, Course tab and player screens against the test server to reach the
 * download screen, then checks what a tap on a section row does on Wi-Fi and on mobile data. Each
 * test builds the screen through downloads(). That relies on the Wi-Fi default set in the shared
 * support class and on newPhone having cleared the static download manager first, so downloads
 * land in this test's app.
 */
package com.velmemex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.velmemex.base.download.DownloadService;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.course.fragment.CoursePlayFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Downloading a course's videos from the player: choosing sections, the Wi-Fi-only setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CourseDownloadTest extends CourseTestSupport {
    /**
     * The file the section's download is written to, in this app's external files directory; its
     * length and existence tell whether the bytes arrived.
     */
    private File video;

    /** The app's one download manager outlives a test: this test's app gets its own (its store is this app's). */
    @Before
    public void newPhone() throws ReflectiveOperationException {
        video = new File(app().getExternalFilesDir(null), "1&101$601");
        // Nulling the static field makes the next DownloadService.getDownloadManager(app()) build
        // a manager for this test's app, so its list of downloads starts empty.
        java.lang.reflect.Field manager = DownloadService.class.getDeclaredField("downloadManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The download screen, from the player's "download" below its chapters, with the first chapter open. */
    private View downloads() {
        MainActivity main = logIn();
        tap(courseTab(main), "护理程序");
        ContainerActivity player = container(main, CoursePlayFragment.class);
        // Waiting for the viewing report shows the player has loaded the section before its
        // download entry is tapped.
        waitFor(() -> !server.all("videoViews").isEmpty());
        tap(content(player), "下载");
        View list = content(followTo(player, CourseDownloadActivity.class));
        waitFor(() -> find(list, "第一章 护理学基础") != null);
        // A short idle lets the list lay out its rows before a test reads or taps them.
        idleForMillis(300);
        return list;
    }

    @Test
    public void aChosenSectionDownloadsFromTheServerAndIsReported() {
        View list = downloads();
        // Each section row shows its title, a tap-to-download label and its size; only the first
        // chapter is open, so the second shows just its title.
        assertTrue(texts(list).contains("第一章 护理学基础\n护理程序\n点击下载\n32.5M\n护理评估\n点击下载\n28.0M\n"
                + "第二章 生命体征\n全部下载\n取消"));
        tap(list, "护理程序");
        waitFor(() -> !server.all("videoDownloads").isEmpty());
        // The request names section 401, the one behind the tapped row, and its 40000 bytes were
        // written to the file.
        assertEquals(401, server.all("videoDownloads").get(0).get("CourseSectionId").getAsInt());
        assertEquals(40000, video.length());
        waitFor(() -> texts(list).contains("护理程序\n已下载"));
        letAnswersLand();
        // Once pending answers have landed there is still only one request, so the tap did not
        // start a second download.
        assertEquals(1, server.all("videoDownloads").size());
        assertEquals("基础护理学", DownloadService.getDownloadManager(app()).getDownloadInfoList().get(0).getCourseName());
    }

    @Test
    public void onMobileDataTheWifiOnlySettingRefusesToDownload() {
        View list = downloads();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
        tap(list, "护理程序");
        // With the active network switched to mobile data, the tap is refused with a toast. The
        // idle then gives any download time to start, and neither the file nor a download record
        // appears.
        assertEquals("当前非WiFi网络，已设置仅WiFi下载", ShadowToast.getTextOfLatestToast());
        idleForMillis(500);
        assertFalse(video.exists());
        assertTrue(DownloadService.getDownloadManager(app()).getDownloadInfoList().isEmpty());
    }
}
