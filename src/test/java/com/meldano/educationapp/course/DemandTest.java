/*
 * Opens the recorded-course player after a login with the course, passing a course and section in
 * the extras. The screen must create a viewing record on the server and hold its id, which keyId
 * reads by reflection. Leaving after simulated playing time must store a last study time for the
 * section. The next opening, given section 0, must resume ten seconds before that time. Other
 * tests cover an expired account that gets a toast and no viewing record, the intro tab's course
 * and teacher details, and a pause broadcast from another app that must not stop playback.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Watching a recorded course (a section from the Learn tab's chapter list). */
@RunWith(RobolectricTestRunner.class)
public class DemandTest extends StudyTestSupport {

    @Test
    public void whereTheUserStoppedIsRecordedAndPlaysOnReturn() {
        logInWithCourse(PHONE_228);
        ActivityController<DemandActivity> watch = open(DemandActivity.class, extras("CourseId", COURSE, "SectionId", 1221));
        DemandActivity demand = watch.get();
        // Three things must hold before playing time counts: the section list has loaded, the
        // server holds a viewing record, and the screen has its id.
        waitFor(() -> texts(demand.findViewById(R.id.activity_demand_viewpager)).contains("从业人员的权利和义务")
                && !server.all("olderVideoViews").isEmpty() && keyId(demand) != 0);
        // Thirty seconds of simulated play.
        idleForMillis(30_000);
        demand.findViewById(R.id.activity_demand_back_ll).performClick();
        // Taking the activity through pause, stop and destroy runs the leave path that reports the
        // study time.
        watch.pause().stop().destroy();
        // The stored time must be at least the 30 seconds idled.
        waitFor(() -> study(1221) != null && study(1221).get("LastStudyTime").getAsInt() >= 30);
        int stopped = study(1221).get("LastStudyTime").getAsInt();

        // With section 0 the screen has to pick the section itself from the stored study.
        DemandActivity again = open(DemandActivity.class, extras("CourseId", COURSE, "SectionId", 0)).get();
        // If stopped is 32 the label must come to read 00:22; %02d keeps two digits, so the format
        // holds only while the time is under a minute.
        TextView played = again.findViewById(R.id.activity_demand_hasplay_time_tv);
        // playing resumes ten seconds before where the user stopped
        waitFor(() -> String.format("00:%02d", stopped - 10).contentEquals(played.getText()));
    }

    @Test
    public void anExpiredAccountMayNotWatch() {
        // This phone belongs to an account whose term has run out.
        logInWithCourse("13900001201");
        DemandActivity demand = open(DemandActivity.class, extras("CourseId", COURSE, "SectionId", 1221)).get();
        String tip = demand.getString(R.string.account_out_date_tips);
        waitFor(() -> ShadowToast.showedToast(tip));
        // The refused account must leave no viewing record.
        assertTrue(server.all("olderVideoViews").isEmpty());
    }

    @Test
    public void theIntroTabShowsTheCourseAndItsTeacher() {
        logInWithCourse(PHONE_228);
        DemandActivity demand = open(DemandActivity.class, extras("CourseId", COURSE, "SectionId", 1221)).get();
        demand.findViewById(R.id.activity_demand_desc_tv).performClick();
        TextView learners = demand.findViewById(R.id.fragment_demand_desc_course_people_count_tv);
        // The people count is filled only after the server answers, so the test waits for its text
        // before comparing.
        waitFor(() -> learners.getText().length() > 0);
        assertEquals("学员5人  课程1门", ((TextView) demand.findViewById(R.id.fragment_demand_desc_course_count_tv)).getText().toString());
        assertEquals("5人在学", learners.getText().toString());
        assertTrue(texts(demand.findViewById(R.id.activity_demand_viewpager)).contains("周老师"));
    }

    @Test
    public void aPauseFromAnotherAppDoesNotStopTheVideo() {
        logInWithCourse(PHONE_228);
        ActivityController<DemandActivity> watch = open(DemandActivity.class, extras("CourseId", COURSE, "SectionId", 1221));
        DemandActivity demand = watch.get();
        waitFor(() -> keyId(demand) != 0);
        // The broadcast is sent from another app's context, not from the screen's own fragment.
        anotherApp().sendBroadcast(new Intent("FragmentToActivity").putExtra("Flag", 10001));
        idleForMillis(20_000);
        demand.findViewById(R.id.activity_demand_back_ll).performClick();
        watch.pause().stop().destroy();
        // the video played on: where the user stopped is past the time it was left to play
        waitFor(() -> study(1221) != null && study(1221).get("LastStudyTime").getAsInt() >= 20);
    }

    /** The viewing the screen holds (what it reports on leaving), once the server's answer has reached it. */
    private static int keyId(DemandActivity demand) {
        try {
            // keyId is a private field of the screen; as an int it reads 0 until the screen sets
            // it.
            java.lang.reflect.Field key = DemandActivity.class.getDeclaredField("keyId");
            key.setAccessible(true);
            return key.getInt(demand);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static JsonObject study(int section) {
        // Returns the first record for user id 2281 and the given section, or null when the server
        // has none yet.
        for (JsonObject st : server.all("sectionStudies")) {
            if (st.get("UserId").getAsInt() == 2281 && st.get("SectionId").getAsInt() == section) return st;
        }
        return null;
    }
}
