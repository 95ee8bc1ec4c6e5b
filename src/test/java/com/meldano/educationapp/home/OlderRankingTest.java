/*
 * Tests the class ranking opened from the home screen's left button, both with its data and when
 * the server refuses it. The list and the user's own figures come from the server. So the list is
 * read once settle sees text, and the refusal is detected through its toast.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonPrimitive;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.RankingActivity;
import com.meldano.educationapp.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The class ranking, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderRankingTest extends OlderHomeSupport {

    @Test
    public void theClassIsRankedByStudyTimeAndTheUserSeesTheirPlace() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        main.findViewById(R.id.main_left_ll).performClick();
        RankingActivity ranking = next(main, RankingActivity.class);
        View list = ranking.findViewById(R.id.activity_myself_recyView);
        settle(() -> texts(list).length() > 0);
        // Rows are ordered by study time; the first three names fix that order.
        assertTrue(texts(list), texts(list).startsWith("孙小建\n赵小安\n李小平\n"));
        String head = texts(ranking.findViewById(R.id.activity_myself_scrollview));
        // The header gives the user's own place, 2, with minutes studied, answer count and
        // accuracy.
        assertTrue(head, head.contains("班级排名：2") && head.contains("75分钟") && head.contains("30\n") && head.contains("76%"));
    }

    @Test
    public void theRankingCanBeSharedWhenTheServerRefusesIt() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        // Removing class 2281 from the user's ClassIds after login makes the server refuse the
        // ranking request.
        server.find("users", "Phone", PHONE_228).getAsJsonArray("ClassIds").remove(new JsonPrimitive(2281));
        main.findViewById(R.id.main_left_ll).performClick();
        RankingActivity ranking = next(main, RankingActivity.class);
        // The refusal shows the http_error_for_msgfalse string as a toast, and the test waits for
        // exactly that text.
        waitFor(() -> app().getString(R.string.http_error_for_msgfalse).equals(ShadowToast.getTextOfLatestToast()));
        // The share button in the title still starts ShareActivity when no ranking was loaded.
        ranking.findViewById(R.id.activity_myselt_title).findViewById(R.id.title_right_img).performClick();
        assertEquals(ShareActivity.class.getName(), nextStartedIntent(ranking).getComponent().getClassName());
    }
}
