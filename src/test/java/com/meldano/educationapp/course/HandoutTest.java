/*
 * Opens a section's handout screen with its id and title and checks what it loads. For section
 * 1221 the lecture page loads, and tapping the mastered button records a read of lecture 1231 and
 * recolors the button. The video button then opens the player, whose handout tab loads the
 * section's PDF page. For section 1223 there is no handout page: the error view replaces the web
 * view and the mastered button records nothing.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.HandoutsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading a section's handout (Learn tab › handouts), and the handout tab beside a playing video. */
@RunWith(RobolectricTestRunner.class)
public class HandoutTest extends StudyTestSupport {

    @Test
    public void aHandoutReadIsMarkedAsMastered() {
        logInWithCourse(PHONE_228);
        HandoutsDetailsActivity handout = open(HandoutsDetailsActivity.class,
                extras("SectionId", 1221, "TitleContent", "安全生产法总则")).get();
        WebView page = handout.findViewById(R.id.webview);
        // The URL is read through the Robolectric shadow, which keeps the last URL asked for.
        waitFor(() -> "http://127.0.0.1/lecture1231.html".equals(shadowOf(page).getLastLoadedUrl()));
        TextView grasp = handout.findViewById(R.id.tv_grasp);
        grasp.performClick();
        waitFor(() -> !server.all("lectureReads").isEmpty());
        // The button takes the title color only once the read is recorded, so both waits are
        // needed.
        waitFor(() -> grasp.getCurrentTextColor() == handout.getResources().getColor(R.color.title_bg_common));
        // The read names the lecture shown, 1231, not the section id passed in.
        assertEquals(1231, server.all("lectureReads").get(0).get("LectureId").getAsInt());

        handout.findViewById(R.id.tv_video).performClick();
        DemandActivity demand = next(handout, DemandActivity.class);
        WebView pdf = demand.findViewById(R.id.fragment_demand_web_webview);
        // the handout tab shows the playing section's PDF page
        waitFor(() -> "http://127.0.0.1/pdf1221.html".equals(shadowOf(pdf).getLastLoadedUrl()));
    }

    @Test
    public void aSectionWithoutAHandoutPageSaysSo() {
        logInWithCourse(PHONE_228);
        HandoutsDetailsActivity handout = open(HandoutsDetailsActivity.class,
                extras("SectionId", 1223, "TitleContent", "安全生产责任制")).get();
        // The error view shows once the screen finds no page for this section.
        waitFor(() -> handout.findViewById(R.id.webview_error).isShown());
        assertFalse(handout.findViewById(R.id.webview).isShown());
        handout.findViewById(R.id.tv_grasp).performClick();
        // The click is checked at once; the list of lecture reads must still be empty.
        assertTrue(server.all("lectureReads").isEmpty());
    }
}
