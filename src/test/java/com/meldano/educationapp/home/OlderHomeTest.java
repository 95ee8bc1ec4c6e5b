/*
 * Tests the home dashboard shown after logging in as PHONE_228: its counts, recent courses and
 * class title, its two banners, and the view it shows without studies. Banners are fetched from
 * the ViewPager's adapter by position and clicked directly. Whatever screen they start is read
 * from the started activity or intent. The live banner starts its screen only after a server
 * reply, so that test polls for the started intent.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.H5Activity;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeTest extends OlderHomeSupport {

    /** The banner page of the position (the adapter makes it as the pager would). */
    static View banner(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.fragment_course_viewpager);
        // instantiateItem builds the page for the position even if the pager has not shown it yet;
        // page 0 carries a link and page 1 a live.
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void homeShowsTheCountsTheRecentCoursesAndTheClass() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        String shown = texts(main.findViewById(R.id.fragment_main_scroll_view));
        // The whole scroll view's text is the failure message, so a failed check shows what the
        // home did display.
        assertTrue(shown, shown.contains("答题数30") && shown.contains("正确率76%") && shown.contains("坚持天数2"));
        assertTrue(shown, shown.contains("安全生产法规") && shown.contains("安全管理实务") && shown.contains("2人学习"));
        assertEquals("2026安全管理人员班", texts(main.findViewById(R.id.fragment_main_titleview).findViewById(R.id.title_tv)).trim());
    }

    @Test
    public void aBannerWithALinkOpensThePage() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        banner(main, 0).performClick();
        // The banner's link reaches H5Activity in the H5ActivityUrl extra.
        H5Activity page = next(main, H5Activity.class);
        assertEquals("https://news.school.example/228/1", page.getIntent().getStringExtra("H5ActivityUrl"));
    }

    @Test
    public void aBannerWithALiveOpensTheLiveAfterTheServerTellsItsState() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        banner(main, 1).performClick();
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] live = new Intent[1];
        // Polls until some intent is started, because the live screen opens only after the server
        // has reported the live's state.
        waitFor(() -> (live[0] = nextStartedIntent(main)) != null);
        assertEquals(LiveActivity.class.getName(), live[0].getComponent().getClassName());
        assertEquals(22801, live[0].getIntExtra("LiveId", 0));
        assertEquals("安全生产法解读", live[0].getStringExtra("LiveName"));
    }

    @Test
    public void withoutStudiedCoursesTheHomeSaysSo() {
        // Removing olderStudies from the server's data before login leaves the user with no
        // studied courses.
        server.data().remove("olderStudies");
        MainActivity main = home(PHONE_228, PASSWORD_228);
        // Without studies the list is hidden entirely (GONE) and the no-info view takes its place.
        assertEquals(View.GONE, main.findViewById(R.id.fragment_main_myswiperefreshlayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_main_no_info_nv).getVisibility());
    }
}
