/*
 * Tests the video downloads screens. Each test first gives the app a fresh download manager.
 * downloadedEarlier() writes one download record into the app's download database, with a file on
 * disk only for a finished record. The screens are then reached from the Home menu. The tests
 * check that a paused download resumes over HTTP and is reported, and that the Wi-Fi-only setting
 * blocks it off Wi-Fi. They also check that deleting a course removes its file and record, and
 * that playing a finished video shows the watermark and reports viewing progress.
 */
package com.velmemex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.home.activity.LocalVideoPlayActivity;
import com.velmemex.home.databinding.PlayLocalVideoFragmentBinding;
import com.velmemex.home.fragment.DownLoadFragment;
import com.velmemex.home.fragment.FinishedVideoFragment;
import com.velmemex.home.fragment.UnFinishedVideoFragment;
import com.velmemex.home.view.CustomVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Video downloads: going on with a paused one, the Wi-Fi-only setting, deleting, playing a finished one. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends HomeTestSupport {
    /**
     * The local file the stored record points to. Tests check its existence and length to see what
     * the app did with it.
     */
    private File video;

    /** The app's one download manager outlives a test: this test's app gets its own (its store is this app's). */
    @Before
    public void newPhone() throws ReflectiveOperationException {
        video = new File(app().getExternalFilesDir(null), "1&101$601");
        // The static field is set to null through reflection, so the next getDownloadManager call
        // builds a manager bound to this test's app.
        java.lang.reflect.Field manager = DownloadService.class.getDeclaredField("downloadManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // Builds the new manager right away.
        DownloadService.getDownloadManager(app());
    }

    /** What the phone's store holds of a video the user downloaded (or began to) in the course screen earlier. */
    private void downloadedEarlier(HttpHandler.State state) throws Exception {
        CourseWareBean.CourseSection section = new CourseWareBean.CourseSection();
        section.setSectionId(401);
        section.setVideoId(601);
        section.setSectionName("第一节 生命体征的观察");
        DownloadInfoBean info = new DownloadInfoBean(section, server.baseUrl() + "video/File?name=601.mp4",
                video.getPath(), true, true, 1, 101, "基础护理学", "http://127.0.0.1/course201.png", "张老师");
        info.setState(state);
        DbUtils.create(app(), "download_video.db").saveOrUpdate(info);
        if (state == HttpHandler.State.SUCCESS) {
            Files.write(video.toPath(), new byte[40000]);
        }
    }

    /**
     * Marks the active network as connected Wi-Fi. Tests that skip this call run off Wi-Fi, which
     * is the case the Wi-Fi-only test depends on.
     */
    private static void onWifi() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /** The downloads screen, from the Home menu. */
    private static View downloads() {
        // The Home menu is searched inside the refresh layout, so the tap finds the downloads item
        // there.
        View home = homeOfA().findViewById(R.id.fragment_home_refresh_layout);
        tap(home, "视频下载");
        return content(container(null, DownLoadFragment.class));
    }

    @Test
    public void aPausedDownloadGoesOnOverHttpAndIsReported() throws Exception {
        downloadedEarlier(HttpHandler.State.CANCELLED);
        onWifi();
        View list = downloads();
        // The downloads screen counts the cancelled record as one video still being cached.
        assertTrue(texts(list).contains("正在缓存的视频\n1\n1"));
        tap(list, "正在缓存的视频");
        View unfinished = content(container(null, UnFinishedVideoFragment.class));
        assertTrue(texts(unfinished).contains("点击继续缓存\n第一节 生命体征的观察"));
        tap(unfinished, "第一节 生命体征的观察");
        // Resuming the download reports it to the server for section 401.
        waitFor(() -> !server.all("videoDownloads").isEmpty());
        assertEquals(401, server.all("videoDownloads").get(0).get("CourseSectionId").getAsInt());
        // The resumed download wrote the whole 40000-byte file.
        assertEquals(40000, video.length());
        // Reloads the list from the download database, so the assertions read what was saved, not
        // the in-memory state.
        DownloadService.getDownloadManager(app()).resetDownloadList();
        DownloadInfoBean stored = DownloadService.getDownloadManager(app()).getDownloadInfoList().get(0);
        assertEquals(HttpHandler.State.SUCCESS, stored.getState());
        assertEquals(40000, stored.getProgress());
        // Once finished, the course moves to the finished list with its teacher and a count of one
        // video.
        waitFor(() -> texts(list).contains("基础护理学\n张老师"));
        assertTrue(texts(list).contains("1个视频"));
        letAnswersLand();
        // After pending answers land, the download has been reported only once.
        assertEquals(1, server.all("videoDownloads").size());
    }

    @Test
    public void offWifiTheWifiOnlySettingRefusesToDownload() throws Exception {
        downloadedEarlier(HttpHandler.State.CANCELLED);
        tap(downloads(), "正在缓存的视频");
        View unfinished = content(container(null, UnFinishedVideoFragment.class));
        tap(unfinished, "第一节 生命体征的观察");
        // Off Wi-Fi, tapping the paused video shows the Wi-Fi-only toast instead of downloading.
        assertEquals("当前非WiFi网络，已设置仅WiFi下载", toast());
        idleForMillis(500);
        // After half a second, no file has appeared, so no download was started.
        assertFalse(video.exists());
    }

    @Test
    public void deletingACourseRemovesItsFilesAndShowsNoData() throws Exception {
        downloadedEarlier(HttpHandler.State.SUCCESS);
        View list = downloads();
        View row = row(list, "基础护理学");
        // The row's delete button is tapped only after swiping the row left.
        swipeLeft(row);
        tap(row, "删除");
        // With its only course deleted, the list shows its no-data view.
        waitFor(() -> list.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);
        assertFalse(video.exists());
        DownloadService.getDownloadManager(app()).resetDownloadList();
        // The deletion also removed the record from the database, not only from the screen.
        assertTrue(DownloadService.getDownloadManager(app()).getDownloadInfoList().isEmpty());
    }

    @Test
    public void aFinishedVideoPlaysWithTheWatermarkAndItsViewingIsRecorded() throws Exception {
        downloadedEarlier(HttpHandler.State.SUCCESS);
        tap(downloads(), "基础护理学");
        // the player shows the watermark the top bar has kept from the server by then
        waitFor(() -> !TextUtils.isEmpty(SharedLocalUtils.getWaterMarking()));
        tap(content(container(null, FinishedVideoFragment.class)), "第一节 生命体征的观察");
        // The player is found with null as the source, since it is started from a fragment's
        // container, not from a known activity.
        LocalVideoPlayActivity player = follow(null, LocalVideoPlayActivity.class);
        CustomVideoView view = player.findViewById(R.id.activity_demand_local_origin_videoview);
        // The player plays the local file, not the server's video.
        assertEquals(android.net.Uri.fromFile(video).toString(), shadowOf(view).getVideoURIString());
        PlayLocalVideoFragmentBinding binding = DataBindingUtil.findBinding(view);
        // the watermark is a picture the server serves
        assertNotNull(ImageIO.read(new URL(binding.getPlayLocalVideoViewModel().waterUrl.get())));

        // The video is prepared: it plays.
        shadowOf(view).getOnPreparedListener().onPrepared(null);
        // Preparing the video sends a first viewing record with progress 0 and no reports yet.
        waitFor(() -> !server.all("videoViews").isEmpty());
        assertEquals(json("{KeyId:1, UserId:1, SectionId:401, ClassId:101, ViewType:9, ViewWay:3, Progress:0,"
                + " IsFinished:false, Reports:0}"), server.all("videoViews").get(0));
        // Seeks 125000 ms into the video, and the reported Progress is in seconds, so it becomes
        // 125.
        view.seekTo(125000);
        // Five minutes pass, which triggers one periodic report, raising Reports to 1.
        idleForMillis(5 * 60 * 1000);
        waitFor(() -> server.all("videoViews").get(0).get("Reports").getAsInt() == 1);
        assertEquals(125, server.all("videoViews").get(0).get("Progress").getAsInt());
        // Leaving the player sends one more report, raising Reports to 2.
        player.onBackPressed();
        waitFor(() -> server.all("videoViews").get(0).get("Reports").getAsInt() == 2);
    }
}
