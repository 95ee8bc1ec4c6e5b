package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.RankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the class ranking, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderRankingTest extends OlderHomeSupport {

    @Test
    public void theClassIsRankedByStudyTimeAndTheUserSeesTheirPlace() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        main.findViewById(R.id.main_left_ll).performClick();
        RankingActivity ranking = next(main, RankingActivity.class);
        View list = ranking.findViewById(R.id.activity_myself_recyView);
        settle(() -> texts(list).length() > 0);
        assertTrue(texts(list), texts(list).startsWith("孙小建\n赵小安\n李小平\n"));
        String head = texts(ranking.findViewById(R.id.activity_myself_scrollview));
        assertTrue(head, head.contains("班级排名：2") && head.contains("75分钟") && head.contains("30\n") && head.contains("76%"));
    }
}
