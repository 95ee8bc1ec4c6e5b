/*
 * Rates a live's course from the live screen's evaluation tab, then checks the review list and the
 * rating bars. evaluationTab logs in, opens live 22801 of course 22811, switches to the evaluation
 * tab and waits for an existing review. Rating starts EvaluationActivity for a result. The test
 * builds that activity from the recorded intent. After it finishes, the test hands its result back
 * to the live screen, because Robolectric only records the start and does not deliver results by
 * itself. An empty rating must be refused with the server's message while the screen stays open.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.EvaluationActivity;
import com.meldano.educationapp.activity.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating the course of a live from its evaluation tab. */
@RunWith(RobolectricTestRunner.class)
public class OlderEvaluationTest extends LiveTestSupport {

    @Test
    public void aNewRatingIsListed() {
        LiveActivity live = evaluationTab();
        live.findViewById(R.id.fragment_demand_evaluation_click_ll).performClick();
        // Robolectric records the started-for-result intent without running it, so the test takes
        // the intent to build the rating screen itself.
        Intent asked = shadowOf(live).getNextStartedActivityForResult().intent;
        EvaluationActivity rate = Robolectric.buildActivity(EvaluationActivity.class, asked).setup().get();
        ((RatingBar) rate.findViewById(R.id.evaluation_course_dialog_roomRatingBar)).setRating(3);
        type(rate, R.id.evaluation_course_dialog_edit, "案例再多一些就好了");
        // The counter reads 9/50 for the nine-character comment typed above.
        assertTrue(screen(rate).contains("9/50"));
        rate.findViewById(R.id.evaluation_course_dialog_submit).performClick();
        waitFor(rate::isFinishing);
        // Passes the rating screen's result code and intent to the live screen, as the system
        // would when the screen finishes.
        shadowOf(live).receiveResult(asked, shadowOf(rate).getResultCode(), shadowOf(rate).getResultIntent());
        // The new review shows with 0% progress and the typed text, once the list has reloaded.
        waitFor(() -> screen(live).contains("学习进度：0%\n案例再多一些就好了"));
        assertTrue(screen(live).contains("2\n条评价\n我要评价\n赵小安"));
        assertEquals(3, ((RatingBar) live.findViewById(R.id.fragment_demand_evaluation_big_rb)).getProgress());
        assertEquals(4, ((RatingBar) live.findViewById(R.id.fragment_demand_evaluation_small_bar)).getProgress());
    }

    @Test
    public void anEmptyRatingIsRefusedWithTheServersMessage() {
        LiveActivity live = evaluationTab();
        live.findViewById(R.id.fragment_demand_evaluation_click_ll).performClick();
        EvaluationActivity rate = Robolectric.buildActivity(EvaluationActivity.class,
                shadowOf(live).getNextStartedActivityForResult().intent).setup().get();
        // Submitting with no rating and no text; the server's message comes back as a toast.
        rate.findViewById(R.id.evaluation_course_dialog_submit).performClick();
        waitFor(() -> "请输入评价内容".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, so the user can still fill in the rating.
        assertFalse(rate.isFinishing());
    }

    /** The live screen of live 22801 (course 22811) on its evaluation tab, the course's rating listed. */
    private static LiveActivity evaluationTab() {
        // main is called for its login and stored class; its return value is not needed here.
        main();
        Intent intent = new Intent(app(), LiveActivity.class).putExtra("LiveId", 22801).putExtra("LiveStatus", 1)
                .putExtra("CourseId", 22811).putExtra("LiveName", "安全生产法解读");
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        live.findViewById(R.id.activity_message_evaluation_tv).performClick();
        // The tab is ready once the existing review is listed, so the rating button is not clicked
        // before the list loads.
        waitFor(() -> screen(live).contains("钱小全\n2026-12-05 21:10\n学习进度：80%\n法条讲得很透彻"));
        return live;
    }
}
