/*
 * Plays sections through the real screens and checks the viewing records the test server keeps.
 * The tests expect keys 1, 2, 3 in the order viewings open, a Reports count that rises with each
 * heartbeat or exit report, and Progress holding the last reported position in seconds. Helpers
 * reach into the player fragment's binding, its view pager's pages and a private field to read
 * what it plays. play() taps a row and waits until the server record and the player's key agree.
 * Tests advance the clock with idleForMillis and wait for reports rather than asserting at once.
 */
package com.velmemex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.databinding.CoursePlayFragmentBinding;
import com.velmemex.course.databinding.CoursePlayLectureItemBinding;
import com.velmemex.course.databinding.CoursePlayPracticeItemBinding;
import com.velmemex.course.fragment.CoursePlayFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Playing a section: where it starts, what the server is told while and after it plays, the player's tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CoursePlayTest extends CourseTestSupport {

    /**
     * The server's record of the viewing with that key, or null until the player has opened it;
     * the waits rely on that null.
     */
    private static JsonObject view(int keyId) {
        return server.find("videoViews", "KeyId", keyId);
    }

    /**
     * The server's study record for a section, holding where the user stopped (LastStudyTime) and
     * whether it is finished.
     */
    private static JsonObject study(int sectionId) {
        return server.find("sectionStudies", "SectionId", sectionId);
    }

    private static CoursePlayFragmentBinding player(ContainerActivity page) {
        // Takes the container's first fragment as the player and reads the binding from its view.
        return DataBindingUtil.getBinding(page.getSupportFragmentManager().getFragments().get(0).getView());
    }

    /** The binding of the player's tab page of that class (chapters, lecture, practice). */
    private static <T extends ViewDataBinding> T page(ContainerActivity page, Class<T> type) {
        // Each pager child's binding is tested against the wanted class; if none matches, the test
        // fails with the class's name.
        for (int i = 0; i < player(page).viewPager.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(player(page).viewPager.getChildAt(i));
            if (type.isInstance(b)) {
                return type.cast(b);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The section the player plays. */
    private static ChangeSectionBean playing(ContainerActivity page) {
        try {
            // Reflection reads the fragment's private field; any lookup failure becomes an
            // AssertionError, so the test fails plainly.
            Field f = CoursePlayFragment.class.getDeclaredField("mCurrentChangeSectionInfo");
            f.setAccessible(true);
            return (ChangeSectionBean) f.get(page.getSupportFragmentManager().getFragments().get(0));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The lecture tab's web view. */
    private static BridgeWebView lecture(ContainerActivity page) {
        // The web view is the second child of the lecture page's root.
        return (BridgeWebView) ((android.view.ViewGroup) page(page, CoursePlayLectureItemBinding.class).getRoot()).getChildAt(1);
    }

    /** The section row the user taps in the Course tab, and the player it opens once its viewing has begun. */
    /** The viewing the player holds (what its reports name), once the server's answer has reached it. */
    private static int key(ContainerActivity page) {
        return player(page).getCoursePlayViewModel().getmKeyId();
    }

    /**
     * keyId is the key the test expects the server to give this viewing.
     */
    private ContainerActivity play(MainActivity main, View tab, String section, int keyId) {
        tap(tab, section);
        ContainerActivity page = container(main, CoursePlayFragment.class);
        // the server has opened the viewing and the player holds its key (its reports need it)
        waitFor(() -> view(keyId) != null && key(page) == keyId);
        return page;
    }

    @Test
    public void aSectionPlaysFromWhereTheUserStoppedAndWhatIsWatchedShowsOnTheChapterList() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        ContainerActivity page = play(main, tab, "护理程序", 1);
        // A fresh viewing of section 401 in class 101: position 0, not finished, no reports yet.
        assertEquals(JsonParser.parseString("{KeyId:1, UserId:1, SectionId:401, ClassId:101, ViewType:1, ViewWay:2,"
                + " Progress:0, IsFinished:false, Reports:0}"), view(1));
        idleForMillis(1000);
        // After a second the player shows 02:05 of 10:00, so it resumed at the stored position
        // rather than at zero.
        assertTrue(texts(content(page)).contains("02:05\n全屏\n10:00"));

        // The heartbeat after 5 minutes, and the exit on leaving: the position (seconds) each time.
        idleForMillis(5 * 60 * 1000);
        // The five-minute heartbeat is the viewing's first report.
        waitFor(() -> view(1).get("Reports").getAsInt() == 1);
        assertEquals(424, view(1).get("Progress").getAsInt());
        page.onBackPressed();
        waitFor(() -> view(1).get("Reports").getAsInt() == 2);
        // the position where the player is when the exit goes (the frames drawn meanwhile move it on a little)
        int exit = view(1).get("Progress").getAsInt();
        // The exit report is the second report.
        assertTrue(exit >= 425 && exit <= 427);
        assertFalse(view(1).get("IsFinished").getAsBoolean());
        waitFor(page::isFinishing);
        // The tab shows time studied as the exit position minus the 125 s start (02:05): an exit
        // at 426 reads as 5 minutes 1 second.
        waitFor(() -> texts(tab).contains("已学5分" + (exit - 425) + "秒\n护理程序"));
        // The study record keeps the exit position as where the user stopped.
        assertEquals(exit, study(401).get("LastStudyTime").getAsInt());
    }

    @Test
    public void theRecentStudyOnTheHomeTabOpensItsSection() {
        MainActivity main = logIn();
        // The home tab's refresh layout holds the recent-study entry.
        View home = main.findViewById(com.velmemex.home.R.id.fragment_home_refresh_layout);
        waitFor(() -> texts(home).contains("护理程序"));
        tap(home, "护理程序");
        container(main, CoursePlayFragment.class);
        // Tapping the entry opens the player and a viewing of section 401.
        waitFor(() -> view(1) != null);
        assertEquals(401, view(1).get("SectionId").getAsInt());
    }

    @Test
    public void theSectionWatchedLastIsTheRecentStudyOnTheHomeTab() {
        MainActivity main = logIn();
        View home = main.findViewById(com.velmemex.home.R.id.fragment_home_refresh_layout);
        // Playing a different section for a minute and then leaving makes it the newest study.
        ContainerActivity page = play(main, courseTab(main), "护理评估", 1);
        idleForMillis(60_000);
        page.onBackPressed();
        waitFor(page::isFinishing);
        ((ViewGroup) main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab)).getChildAt(0).performClick();
        // The entry shows the section, its course and 1 of 10 minutes, from the minute just
        // played.
        waitFor(() -> texts(home).contains("护理评估\n基础护理学\n1\n/\n10\n分钟"));
    }

    @Test
    public void aReplayOfTheLiveTabPlaysInTheCoursePlayer() {
        MainActivity main = logIn();
        ((ViewGroup) main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab)).getChildAt(2).performClick();
        View live = content(main);
        waitFor(() -> find(live, "直播回看") != null);
        tap(live, "直播回看");
        waitFor(() -> find(live, "导学 内科护理学备考指南") != null);
        tap(live, "导学 内科护理学备考指南");
        ContainerActivity page = container(main, CoursePlayFragment.class);
        waitFor(() -> view(1) != null);
        // The replay opens as section 5012 in the same player and is recorded as a viewing like
        // any section.
        assertEquals(5012, view(1).get("SectionId").getAsInt());
        assertTrue(texts(content(page)).contains("直播回放\n导学 内科护理学备考指南"));
    }

    @Test
    public void audioAnotherSectionAndTheStoredDefinitionEachStartANewViewing() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        // Waits until the login has stored a definition before replacing it with another.
        waitFor(() -> UserInfoUtils.getDefinition() != null && !UserInfoUtils.getDefinition().isEmpty());
        UserInfoUtils.setDefinition("高清");
        ContainerActivity page = play(main, tab, "护理程序", 1);
        idleForMillis(60_000);
        // The video is tapped first so the controls holding the audio switch show.
        player(page).activityDemandVideoview.performClick();
        idleForMillis(100);
        player(page).changeAudio.performClick();
        waitFor(() -> view(2) != null && view(1).get("Reports").getAsInt() == 1 && key(page) == 2);
        // Switching to audio closes viewing 1 with a report at 185 s (the 125 s start plus the
        // minute played) and opens viewing 2 with a different ViewType and ViewWay.
        assertEquals(185, view(1).get("Progress").getAsInt());
        assertEquals(8, view(2).get("ViewType").getAsInt());
        assertEquals(1, view(2).get("ViewWay").getAsInt());
        // changeVideoRl is visible while audio plays.
        assertEquals(View.VISIBLE, player(page).changeVideoRl.getVisibility());

        idleForMillis(10_000);
        tap(content(page), "护理评估");
        waitFor(() -> view(3) != null && view(2).get("Reports").getAsInt() == 1 && key(page) == 3);
        // Viewing 2 began at 185 and ran ten seconds, so it is closed at 195 or a little past.
        assertTrue(view(2).get("Progress").getAsInt() >= 195);
        assertEquals(JsonParser.parseString("{KeyId:3, UserId:1, SectionId:402, ClassId:101, ViewType:1, ViewWay:2,"
                + " Progress:0, IsFinished:false, Reports:0}"), view(3));
        // The new section plays as video again, and the player's section points at the server's
        // file for it.
        assertEquals(View.GONE, player(page).changeVideoRl.getVisibility());
        assertEquals(server.baseUrl() + "video/File?name=602_2.mp4", playing(page).getURL());
    }

    @Test
    public void anotherSectionEndsTheViewingBeforeItAndGetsItsOwnHeartbeat() {
        MainActivity main = logIn();
        ContainerActivity page = play(main, courseTab(main), "护理程序", 1);
        idleForMillis(60_000);
        tap(content(page), "护理评估");
        // Changing sections sends viewing 1's closing report and opens viewing 2.
        waitFor(() -> view(2) != null && view(1).get("Reports").getAsInt() == 1 && key(page) == 2);
        idleForMillis(5 * 60 * 1000);
        // Viewing 2 gets its first report from its own heartbeat five minutes after it opened.
        waitFor(() -> view(2).get("Reports").getAsInt() == 1);
    }

    @Test
    public void aSectionWithoutVideoStopsThePlayerAndEndsTheViewingBeforeIt() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        ContainerActivity page = play(main, tab, "护理程序", 1);
        idleForMillis(60_000);
        // The second chapter is opened first so its section row can be tapped.
        tap(content(page), "第二章 生命体征");
        idleForMillis(100);
        tap(content(page), "脉搏");
        waitFor(() -> view(1).get("Reports").getAsInt() > 0);
        idleForMillis(60_000);
        // Viewing 1 stays closed at 185 (the 125 s start plus one minute). A minute later no
        // report has moved it, and no viewing was opened for the section without video.
        assertEquals(185, view(1).get("Progress").getAsInt());
        assertEquals(1, server.all("videoViews").size());
        assertEquals(View.INVISIBLE, player(page).activityDemandVideoviewRl.getVisibility());
        assertTrue(texts(content(page)).contains("本节没有视频"));
        // The lecture tab still loads the new section's handout.
        assertEquals("https://www.example.com/handout/405", lecture(page).getUrl());
    }

    @Test
    public void aFinishedSectionCountsToItsEndStartsOverNextTimeAndTheNextOnePlays() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        ContainerActivity page = play(main, tab, "护理程序", 1);
        idleForMillis(1000);
        SeekBar bar = player(page).activityDemandSeekbar;
        // Seeking to 595 of the 600-second section leaves five seconds, so the 10 s idle plays it
        // to its end.
        bar.setProgress(595);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idleForMillis(10_000);
        waitFor(() -> view(2) != null && view(1).get("Reports").getAsInt() > 0);
        assertTrue(view(1).get("IsFinished").getAsBoolean());
        // A finished section stores 0 as its stop position, so it starts from the beginning next
        // time, and the player goes on to section 402 as viewing 2.
        assertEquals(0, study(401).get("LastStudyTime").getAsInt());
        assertTrue(study(401).get("IsFinish").getAsBoolean());
        assertEquals(402, view(2).get("SectionId").getAsInt());
    }

    @Test
    public void theLectureAndPracticeTabsShowTheSectionPagesAndShareOpensTheShareScreen() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        // Tapping a section's lecture label opens the player on pager item 1 without starting a
        // viewing.
        tap(tab, "讲义");
        ContainerActivity page = container(main, CoursePlayFragment.class);
        waitFor(() -> "https://www.example.com/handout/401".equals(lecture(page).getUrl()));
        idleForMillis(1000);
        assertEquals(1, player(page).viewPager.getCurrentItem());
        assertTrue(server.all("videoViews").isEmpty());

        BridgeWebView practice = page(page, CoursePlayPracticeItemBinding.class).bridegwebview;
        assertEquals("https://appexam.example/exercises?&instId=1&CourseId=201&PaperId=401&ShowType=0&Type=3"
                + "&fromApp=StudyApp&showAnswer=0&ClassId=101&noNavbar=1", practice.getUrl());
        // A bridge call from the page is answered with the user's data, including the login token,
        // in the JavaScript the web view last evaluated.
        practice.send("getUserData", "", "cb_0");
        idleForMillis(100);
        String answer = shadowOf((WebView) practice.getView()).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleResponse(\"cb_0\",\"{\\\"age\\\":30,"));
        assertTrue(answer, answer.contains("\\\"realName\\\":\\\"李小明\\\"") && answer.contains(UserInfoUtils.getToken()));

        // The replay button starts the video and with it the first viewing.
        player(page).replayvideo.performClick();
        waitFor(() -> view(1) != null);
        player(page).activityDemandVideoview.performClick();
        idleForMillis(100);
        player(page).videoShare.performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("https://www.example.com/share?SectionId=401&InstitutionId=1", share.getStringExtra("ShareLink"));
        assertEquals("医学考试正在学习《护理程序》，一起来学吧！", share.getStringExtra("ShareContent"));
        // Leaving the player makes the practice page submit its results.
        page.onBackPressed();
        idleForMillis(100);
        assertEquals("submitTestResult()", shadowOf((WebView) practice.getView()).getLastEvaluatedJavascript());
    }
}
