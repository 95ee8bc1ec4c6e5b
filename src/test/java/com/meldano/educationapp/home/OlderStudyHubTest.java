/*
 * Exercises the study tab of the main screen: its icon grid, the daily practice, and the course's
 * chapters listed by videos, handouts or practice. studyTab logs in and switches to the tab,
 * settling until both the chapter list and the icon grid are ready, which the other tests rely on.
 * Shown text is read as one newline-joined string through texts, so assertions match runs of
 * neighbouring labels. One test first records a video view, a handout read and a handed-in paper
 * through the screens the lists open. It then checks that the tab's counts take them in.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.CollectionAndMistakeActivity;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.HandoutsDetailsActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.MockExemListActivity;
import com.meldano.educationapp.activity.PastQuestionsActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.activity.StatisticsActivity;
import com.meldano.educationapp.course.QuestionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The study tab: icons, daily practice, and the course's videos, handouts and practice by chapter. */
@RunWith(RobolectricTestRunner.class)
public class OlderStudyHubTest extends OlderHomeSupport {

    /**
     * The tab counts as ready only when section "总则" is listed and the icon grid has an adapter,
     * because the icon test clicks the grid's children.
     */
    private static MainActivity studyTab() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        main.findViewById(R.id.activity_main_course_ll).performClick();
        settle(() -> withText(main.findViewById(R.id.fragment_learn_fl), "总则") != null
                && ((GridView) main.findViewById(R.id.fragment_learn_table_gv)).getAdapter() != null);
        return main;
    }

    /** The list row holding the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Climbs parents until it reaches the direct child of a RecyclerView, the row's item view.
        // A view outside any RecyclerView climbs past the window's root and ends in an exception.
        return v;
    }

    /** Clicks the nearest clickable view holding the view. */
    private static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // The first clickable ancestor takes the click, as a tap on a label would reach its row or
        // header. A view with no clickable ancestor ends in an exception.
        v.performClick();
    }

    private static String started(MainActivity main) {
        // A one-slot array lets the lambda store the intent it found, since a local that a lambda
        // captures must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(main)) != null);
        // Returns only the class name, which the tests compare with the expected screen's getName.
        return next[0].getComponent().getClassName();
    }

    @Test
    public void theTabShowsTheDailyPracticeAndTheCourseByChapterInEachKind() {
        MainActivity main = studyTab();
        View content = main.findViewById(R.id.fragment_learn_scrollview);
        String shown = texts(content);
        // Each assertion's message is the whole shown text, so a failure prints what the tab did
        // show.
        assertTrue(shown, shown.contains("安全生产法规\n") && shown.contains("1人已练习\n开始练习"));
        assertTrue(shown, shown.contains("20%\n安全生产法规\n全部课件\n5课时\n1课时"));
        assertTrue(shown, shown.contains("第一章 安全生产法\n1/5课时\n总则\n1/3课时\n2人\n生产经营单位的安全保障\n0/2课时"));
        // Switching the kind reloads the list in the same scroll view, so the test settles on the
        // new kind's labels before it switches again.
        main.findViewById(R.id.fragment_learn_handouts_tv).performClick();
        settle(() -> texts(content).contains("全部讲义\n2篇\n0篇") && texts(content).contains("第二章 安全生产许可\n0/1篇"));
        main.findViewById(R.id.fragment_learn_practice_tv).performClick();
        settle(() -> texts(content).contains("全部练习") && texts(content).contains("总则\n0/10题\n0人"));
    }

    @Test
    public void whatTheUserWatchesReadsAndPractisesCountsInTheLists() {
        // Points the user's selected course at 1201 before logging in, so the tab lists the course
        // whose section 1221 is used below.
        server.find("users", "UserId", 2281).addProperty("SelectCourseId", 1201);
        MainActivity main = home(PHONE_228, PASSWORD_228);
        onWifi();
        // opened starts each screen directly with the extras the tab's lists would pass. This lets
        // the test record activity for section 1221 without navigating to it.
        opened(DemandActivity.class, new Intent().putExtra("CourseId", 1201).putExtra("SectionId", 1221));
        waitFor(() -> !server.all("olderVideoViews").isEmpty());
        HandoutsDetailsActivity handout = opened(HandoutsDetailsActivity.class, new Intent().putExtra("SectionId", 1221));
        waitFor(() -> shadowOf(handout.<WebView>findViewById(R.id.webview)).getLastLoadedUrl() != null);
        // The handout is marked as grasped only after its page has loaded; the test then waits for
        // the server's read row.
        handout.findViewById(R.id.tv_grasp).performClick();
        waitFor(() -> !server.all("lectureReads").isEmpty());
        QuestionActivity practice = opened(QuestionActivity.class,
                new Intent().putExtra("QuestionActivityType", 3).putExtra("QuestionRequestId", 1221));
        waitFor(() -> QuestionTest.page(practice, "方针") != null);
        // Answers the section's two questions, idling between them so the work each choice posts
        // runs before the next choice.
        QuestionTest.choose(practice, "方针", 0);
        idleForMillis(300);
        QuestionTest.choose(practice, "立法目的", 2);
        idleForMillis(300);
        // Submitting from the answer sheet hands in the paper, and the server's handedInPapers row
        // is what the practice counts below reflect.
        next(practice, StatisticsActivity.class).findViewById(R.id.activity_answer_sheet_submit_btn).performClick();
        waitFor(() -> server.all("handedInPapers").size() > 0);

        // Reopening the tab reloads it. The chapter then reads 1/2 lessons, 1/2 handouts and 2/4
        // questions, and the section reads 1/1, 1/1 and 2/2.
        main.findViewById(R.id.activity_main_course_ll).performClick();
        settle(() -> withText(main.findViewById(R.id.fragment_learn_fl), "安全生产法总则") != null);
        View content = main.findViewById(R.id.fragment_learn_scrollview);
        settle(() -> texts(content).contains("第一章 安全生产法\n1/2课时\n安全生产法总则\n1/1课时\n1人"));
        main.findViewById(R.id.fragment_learn_handouts_tv).performClick();
        settle(() -> texts(content).contains("第一章 安全生产法\n1/2篇\n安全生产法总则\n1/1篇"));
        main.findViewById(R.id.fragment_learn_practice_tv).performClick();
        settle(() -> texts(content).contains("第一章 安全生产法\n2/4题\n安全生产法总则\n2/2题\n1人"));
    }

    /** The screen started with the extras the Learn tab's lists give it. */
    private static <T extends Activity> T opened(Class<T> screen, Intent extras) {
        // setClass keeps the given extras and sets the component. setup runs the activity through
        // its start-up callbacks before get returns it.
        return Robolectric.buildActivity(screen, extras.setClass(app(), screen)).setup().get();
    }

    @Test
    public void theIconsOpenTheirScreens() {
        MainActivity main = studyTab();
        GridView icons = main.findViewById(R.id.fragment_learn_table_gv);
        // The grid's first four icons in order; the last two open the same screen.
        Class<?>[] screens = {MockExemListActivity.class, PastQuestionsActivity.class, CollectionAndMistakeActivity.class,
                CollectionAndMistakeActivity.class};
        for (int i = 0; i < 4; i++) {
            // Clicks each icon's child view, passing the index as both position and id, and checks
            // which screen it starts.
            icons.performItemClick(icons.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), started(main));
        }
    }

    @Test
    public void aSectionOpensItsVideoOrSaysItHasNone() {
        MainActivity main = studyTab();
        View wares = main.findViewById(R.id.fragment_learn_fl);
        // A section that has a video starts the video screen.
        row(withText(wares, "总则")).performClick();
        assertEquals(DemandActivity.class.getName(), started(main));
        // The chapter's title text is not clickable itself, so click climbs to the clickable
        // header to expand the chapter.
        click(withText(wares, "第二章 安全生产许可")); // opens the chapter
        settle(() -> withText(wares, "许可条件") != null);
        // This section has no video, so a toast shows instead of a started screen.
        row(withText(wares, "许可条件")).performClick();
        assertEquals("本节暂无视频", ShadowToast.getTextOfLatestToast());
        // The start button opens the question screen for the daily practice.
        main.findViewById(R.id.fragment_learn_start_btn).performClick();
        assertEquals(QuestionActivity.class.getName(), started(main));
    }
}
