/*
 * Follows a visitor with no account from the login screen through picking an industry and a course
 * to the main screen. It checks that the study tab offers the picked course. visitorHome chains
 * the screens with next and settles on list text before each click. Once the main screen starts,
 * it asserts that the three earlier screens are finishing. The test then opens a section from the
 * study tab and checks the ids its intent carries.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.ChooseIndustryActivity;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.InterestingCourseActivity;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A visitor picks industries and courses, and studies them without an account. */
@RunWith(RobolectricTestRunner.class)
public class OlderTouristTest extends OlderHomeSupport {

    /** Clicks the nearest clickable view holding the view. */
    static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // List labels are often not clickable themselves, so the click goes to the first clickable
        // ancestor. It is package-private so other tests in the package can share it.
        v.performClick();
    }

    /** The list row holding the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Stops at the direct child of the RecyclerView, the item view that takes a row's click.
        return v;
    }

    static MainActivity visitorHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The visitor button skips logging in and leads to the industry choice.
        login.findViewById(R.id.visitor_btn).performClick();
        ChooseIndustryActivity industries = next(login, ChooseIndustryActivity.class);
        View list = industries.findViewById(R.id.activity_choose_industry_msrl);
        settle(() -> withText(list, "安全生产") != null);
        click(withText(list, "安全生产"));
        industries.findViewById(R.id.activity_choose_industry_next_tv).performClick();
        InterestingCourseActivity courses = next(industries, InterestingCourseActivity.class);
        View found = courses.findViewById(R.id.choose_course_recycler_view);
        settle(() -> withText(found, "危险化学品常识") != null);
        // Checked only once the wanted course is listed, so the missing course is not just a list
        // still loading.
        assertNull(withText(found, "施工现场安全"));
        row(withText(found, "危险化学品常识")).performClick();
        courses.findViewById(R.id.activity_choose_course_next_tv).performClick();
        MainActivity main = next(courses, MainActivity.class);
        // All three earlier screens must be finishing once the main screen starts, so none of them
        // is left behind it.
        assertTrue(login.isFinishing() && industries.isFinishing() && courses.isFinishing());
        return main;
    }

    @Test
    public void aVisitorsChoiceOfCoursesIsWhatTheStudyTabOffers() {
        MainActivity main = visitorHome();
        // The visitor's home shows the no-info layout. The view may not exist before the page
        // loads, hence the null check ahead of isShown.
        settle(() -> main.findViewById(R.id.no_info_youke_layout_ll) != null && main.findViewById(R.id.no_info_youke_layout_ll).isShown());
        // trim drops the whitespace around the joined title text before comparing.
        assertEquals("游客", texts(main.findViewById(R.id.fragment_main_titleview).findViewById(R.id.title_tv)).trim());
        main.findViewById(R.id.no_info_layout_course_tv).performClick(); // "go study"
        settle(() -> withText(main.findViewById(R.id.activity_main_content_fl), "危化品分类") != null);
        assertEquals("危险化学品常识", texts(main.findViewById(R.id.fragment_learn_course_name_tv)).trim());
        row(withText(main.findViewById(R.id.activity_main_content_fl), "危化品分类")).performClick();
        Intent[] video = new Intent[1];
        waitFor(() -> (video[0] = nextStartedIntent(main)) != null);
        assertEquals(DemandActivity.class.getName(), video[0].getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing section or course id fails these checks instead
        // of passing.
        assertEquals(1164, video[0].getIntExtra("SectionId", 0));
        assertEquals(1122, video[0].getIntExtra("CourseId", 0));
    }
}
