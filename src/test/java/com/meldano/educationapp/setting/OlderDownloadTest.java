/*
 * Checks downloads of course section videos for offline use against the fake server, all kept by
 * DownloadService's download manager. The @Before step clears that manager's static field, so each
 * test's manager is built anew from download.db. stopped() writes a quarter-done download into
 * download.db as if an earlier run had left it. list() and settle() give the RecyclerViews and
 * fragment a real layout so their rows exist. The first test downloads a section from
 * DemandTablesFragment, then plays it from DownloadActivity and deletes it. The others resume a
 * stopped download, or find it refused once the account's pass date has gone by.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandLocalActivity;
import com.meldano.educationapp.activity.DownloadActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.adapter.DownloadAdapter;
import com.meldano.educationapp.download.DownloadInfo;
import com.meldano.educationapp.download.DownloadService;
import com.meldano.educationapp.fragment.DemandTablesFragment;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.response.CourseSectionInfoModel;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A course section's video downloaded for offline use, listed, played from the file and deleted. */
@RunWith(RobolectricTestRunner.class)
public class OlderDownloadTest extends OlderSettingSupport {

    /** The downloads are the process's: a new process reads them anew from this test's database. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        // The static field would otherwise keep one test's manager, and its list, for the next
        // test.
        java.lang.reflect.Field manager = DownloadService.class.getDeclaredField("downloadManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private static CourseSectionInfoModel section(int id, String name) {
        CourseSectionInfoModel s = new CourseSectionInfoModel();
        s.setSectionId(id);
        s.setSectionName(name);
        // The video URL points at the fake server with the section id as the file name; later
        // checks expect the downloaded file to be 40000 bytes.
        s.setMP4Path(server.baseUrl() + "video/File?name=" + id);
        return s;
    }

    /** A download a quarter done, stopped when the app last ran, as its database keeps it. */
    private static DownloadInfo stopped(int id, String name) throws Exception {
        DownloadInfo stopped = new DownloadInfo();
        stopped.setDownloadUrl(section(id, name).getMP4Path());
        stopped.setFileName(name);
        // The file goes in the app's external video folder, named user id, underscore, section id;
        // for section 902 that is 2281_902.mp4.
        stopped.setFileSavePath(new File(app().getExternalFilesDir("video"), "2281_" + id + ".mp4").getPath());
        stopped.setUserID(2281);
        stopped.setWareId(id);
        // 10000 of 40000 bytes are done, a quarter of the file.
        stopped.setProgress(10000);
        stopped.setFileLength(40000);
        stopped.setState(HttpHandler.State.STARTED);
        // Writing to download.db before login means the newly built manager finds this row when it
        // reads its list.
        DbUtils.create(app(), "download.db").saveOrUpdate(stopped);
        return stopped;
    }

    /** Whether the list lets a stopped download resume (known once Account/CheckPassDate has answered). */
    private static boolean resumable(RecyclerView downloading) {
        try {
            // cacheable is private in DownloadAdapter, so reflection reads whether the list
            // currently allows resuming.
            java.lang.reflect.Field cacheable = DownloadAdapter.class.getDeclaredField("cacheable");
            cacheable.setAccessible(true);
            return cacheable.getBoolean(downloading.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A height spec of 0 is UNSPECIFIED and the layout is 1080 by 3000, so the rows are
        // created and getChildAt returns them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 3000);
        return rv;
    }

    /** Waits while the screens' clock runs, so that the layout passes the lists need take place. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the clock on by 20 ms before checking, so posted layout passes run
            // between checks.
            idleForMillis(20);
            return condition.getAsBoolean();
        });
    }

    /** The view under root showing the text, or null. */
    private static View shown(View root, String text) {
        // Only a visible TextView counts: isShown also requires every ancestor to be visible, so
        // rows in a hidden panel are skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched depth first, and the first match wins.
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The download button of the first section's row (rows are made anew as the list changes). */
    private static View downloadButton(View list) {
        // The button is looked up again on each call because rows are rebuilt; if the title is not
        // shown, this fails with a NullPointerException.
        return ((View) shown(list, "安全生产法总则").getParent()).findViewById(R.id.item_demand_tables_second_download_img);
    }

    @Test
    public void aDownloadedSectionIsListedPlayedAndDeleted() {
        onWifi();
        MainActivity main = logIn(PHONE_228, PASSWORD_228);
        ClassInfoEntity c = new ClassInfoEntity();
        c.setClassId(2281);
        c.setClassName("2026安全管理人员班");
        // Class 2281 is saved as the current class before the course screen opens.
        ShareInfoUtils.saveClassInfo(prefs(), c);
        // The course's section list (DemandTablesFragment, as the course screen holds it): once the account may
        // watch, the download row shows a download button by each section with a video.
        FragmentActivity course = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        course.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DemandTablesFragment.getInstance(1201, 1221)).commitNow();
        View list = course.getWindow().getDecorView();
        View down = course.findViewById(R.id.fragment_demand_tables_down_ll);
        settle(() -> shown(list, "安全生产法总则") != null);
        // The click is repeated on each poll until the download panel is shown.
        settle(() -> {
            down.performClick();
            return course.findViewById(R.id.fragment_demand_tables_down_rl).isShown();
        });
        settle(() -> downloadButton(list).isShown());
        downloadButton(list).performClick();
        // The new download is the first and only entry in the manager's list.
        DownloadInfo info = DownloadService.getDownloadManager(main).getDownloadInfoList().get(0);
        waitFor(() -> info.getState() == HttpHandler.State.SUCCESS);
        File file = new File(info.getFileSavePath());
        assertEquals(40000, file.length());
        // The ware id is the section id passed to the fragment, which ties the file to its
        // section.
        assertEquals(1221, info.getWareId());

        main.findViewById(R.id.nav_off_ll).performClick();
        DownloadActivity downloads = next(main, DownloadActivity.class);
        RecyclerView done = list(downloads, R.id.download_done_rv);
        // Exactly one finished row, titled with the section and its lecturer.
        assertEquals(1, done.getAdapter().getItemCount());
        View row = done.getChildAt(0);
        assertTrue(texts(row).contains("安全生产法总则\n讲师：周老师"));

        row.findViewById(R.id.item_download_course_finish_img).performClick();
        DemandLocalActivity player = next(downloads, DemandLocalActivity.class);
        VideoView video = player.findViewById(R.id.activity_demand_local_origin_videoview);
        // The local player must open the downloaded file itself, not the server URL.
        assertEquals(android.net.Uri.fromFile(file).toString(), shadowOf(video).getVideoURIString());

        row.findViewById(R.id.item_download_delete_finish_img).performClick();
        // Deletion needs the dialog's confirm, and then removes the file, the list row and the
        // manager's entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertFalse(file.exists());
        assertEquals(0, done.getAdapter().getItemCount());
        assertTrue(DownloadService.getDownloadManager(main).getDownloadInfoList().isEmpty());
    }

    /** A download stopped in an earlier run waits under "downloading"; resumed, it finishes and moves to the done list. */
    @Test
    public void aStoppedDownloadResumesAndFinishes() throws Exception {
        DownloadInfo stopped = stopped(902, "第二节 消防安全");
        MainActivity main = logIn(PHONE_228, PASSWORD_228);

        main.findViewById(R.id.nav_off_ll).performClick();
        DownloadActivity downloads = next(main, DownloadActivity.class);
        RecyclerView downloading = list(downloads, R.id.download_downloading_rv);
        RecyclerView done = list(downloads, R.id.download_done_rv);
        assertEquals(1, downloading.getAdapter().getItemCount());
        // The stopped row shows the pause text before it is touched.
        assertTrue(texts(downloading).contains(app().getString(R.string.pause_download)));
        // The state button is pressed only after the adapter allows resuming.
        waitFor(() -> resumable(downloading)); // the screen has heard the account may still download
        downloading.getChildAt(0).findViewById(R.id.item_download_state_btn_ll).performClick();
        // A new layout pass redraws the row after the click, before the download reports progress.
        list(downloads, R.id.download_downloading_rv); // the next frame redraws the row, before the download reports
        waitFor(() -> done.getAdapter().getItemCount() == 1);
        assertEquals(0, downloading.getAdapter().getItemCount());
        // The finished file holds all 40000 bytes, not only the 10000 it had when stopped.
        assertEquals(40000, new File(stopped.getFileSavePath()).length());
    }

    /** With the account expired (Account/CheckPassDate), a stopped download is not resumed. */
    @Test
    public void anExpiredAccountCannotResume() throws Exception {
        stopped(903, "第三节 用电安全");
        MainActivity main = logIn(PHONE_228, PASSWORD_228);
        com.google.gson.JsonObject term = new com.google.gson.JsonObject();
        term.addProperty("UserId", 2281);
        // A pass date long gone, for the logged-in user, makes the account count as expired.
        term.addProperty("PassDate", "2020-01-01");
        server.add("accountPassDates", term);

        main.findViewById(R.id.nav_off_ll).performClick();
        DownloadActivity downloads = next(main, DownloadActivity.class);
        // Opening the downloads screen already shows the expiry toast.
        waitFor(() -> app().getString(R.string.account_out_date_tips).equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView downloading = list(downloads, R.id.download_downloading_rv);
        // The toast is cleared so that the next assertion sees only the toast caused by the click.
        ShadowToast.reset();
        downloading.getChildAt(0).findViewById(R.id.item_download_state_btn_ll).performClick();
        assertEquals(app().getString(R.string.account_out_date_tips), ShadowToast.getTextOfLatestToast());
        // The click leaves the download CANCELLED instead of starting it again.
        assertEquals(HttpHandler.State.CANCELLED, DownloadService.getDownloadManager(main).getDownloadInfoList().get(0).getState());
    }
}
