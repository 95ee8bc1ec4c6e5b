/*
 * Logs in as a user with classes at two institutions and opens the school picker from the side
 * menu's settings. It waits until both schools are in the cover flow, then taps the check button
 * of one. The picker must finish with result code 1002 and store that school's id and name in the
 * preferences. The server's user record must also hold the chosen institution id.
 */
package com.meldano.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.SchoolActivity;
import com.meldano.educationapp.activity.SettingActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking the training institution (side menu › settings › change school). */
@RunWith(RobolectricTestRunner.class)
public class OlderSchoolTest extends OlderTestSupport {

    @Test
    public void theChosenSchoolIsKeptAndSentToTheServer() {
        MainActivity main = logIn(PHONE_TWO_SCHOOLS, PASSWORD_TWO_SCHOOLS);
        main.findViewById(R.id.nav_setting_ll).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        setting.findViewById(R.id.activity_setting_change_school).performClick();
        SchoolActivity school = next(setting, SchoolActivity.class);
        ViewGroup flow = school.findViewById(R.id.school_fancyCoverFlow);
        // Items appear only after the list loads, so item returns null until then and waitFor
        // keeps polling.
        waitFor(() -> item(flow, "第一职业培训学校") != null);
        assertTrue(texts(flow).contains("安全生产培训学校"));
        // Tapping the item's own check button is what picks the school; tapping the item alone is
        // not enough here.
        item(flow, "第一职业培训学校").findViewById(R.id.school_check_btn).performClick();
        waitFor(school::isFinishing);
        assertEquals(1002, shadowOf(school).getResultCode());
        assertEquals(1, ShareInfoUtils.getUserInstitutionId(prefs()));
        assertEquals("第一职业培训学校", ShareInfoUtils.getUserInstitutionName(prefs()));
        assertEquals(1, server.find("users", "Phone", PHONE_TWO_SCHOOLS).get("RecordInstitutionId").getAsInt());
    }

    /** The cover-flow item showing the school, or null. */
    private static View item(ViewGroup flow, String name) {
        // Only the children the flow currently holds are searched, so a school that has no view
        // yet is not found.
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView tv = flow.getChildAt(i).findViewById(R.id.school_name_tv);
            // contentEquals compares the text from getText without first turning it into a String.
            if (name.contentEquals(tv.getText())) return flow.getChildAt(i);
        }
        return null;
    }
}
