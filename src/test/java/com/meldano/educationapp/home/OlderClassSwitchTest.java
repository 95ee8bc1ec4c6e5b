/*
 * Tests switching the class through the home title's popup and the course through
 * ChooseCourseActivityNew, as a user enrolled in two classes. Each switch reaches the server and
 * reloads the screens asynchronously. So the tests wait for both sides: the user record read back
 * with server.find (SelectClassId, SelectCourseId) or the saved preferences, and the text on
 * screen. The course chooser's pager needs real touch events, which tap builds from a view's
 * position on screen. Waits use settle where lists must be laid out while the clock runs.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.ChooseCourseActivityNew;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching the class from the title's popup, and the course from the study tab. */
@RunWith(RobolectricTestRunner.class)
public class OlderClassSwitchTest extends OlderHomeSupport {
    static final String PHONE_TWO_CLASSES = "13900000011", PASSWORD_TWO_CLASSES = "333333";

    /**
     * Reads the title text of a title view; it serves both the home title and the study tab's
     * title.
     */
    private static String title(View titleView) {
        return ((TextView) titleView.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void aClassChosenInTheTitlePopupReloadsTheHomeAndIsKept() {
        MainActivity main = home(PHONE_TWO_CLASSES, PASSWORD_TWO_CLASSES);
        View title = main.findViewById(R.id.fragment_main_titleview);
        title.findViewById(R.id.title_layout_title_ll).performClick();
        // The class list opens in a PopupWindow, so its content is taken from the latest popup
        // Robolectric recorded.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        // The popup's class list fills later, so the wait comes before the tap.
        waitFor(() -> withText(popup, "2026特种作业人员班") != null);
        withText(popup, "2026特种作业人员班").performClick();
        // Both the server's selected class and the reloaded home must change before the title is
        // checked; after the switch the home shows its no-info view.
        waitFor(() -> server.find("users", "UserId", 2283).get("SelectClassId").getAsInt() == 2283
                && main.findViewById(R.id.fragment_main_no_info_nv).isShown());
        assertEquals("2026特种作业人员班", title(title));
        // Choosing the class also moved the selected course on the server, to 1103, the class's
        // only course.
        assertEquals(1103, server.find("users", "UserId", 2283).get("SelectCourseId").getAsInt());
        main.findViewById(R.id.activity_main_course_ll).performClick(); // the study tab follows
        // settle keeps the clock running so the study tab's list lays out its rows before they are
        // searched.
        settle(() -> withText(main.findViewById(R.id.activity_main_content_fl), "电工作业安全") != null);
        assertEquals("2026特种作业人员班", title(main.findViewById(R.id.fragment_learn_titleview)));
    }

    @Test
    public void aClassWithoutCoursesCanBeChosenAndLeavesNoCourseSelected() {
        // Dropping course 1103 before login leaves the second class with no course at all.
        server.data().getAsJsonArray("courses").remove(server.find("courses", "CourseId", 1103)); // the class's only course
        MainActivity main = home(PHONE_TWO_CLASSES, PASSWORD_TWO_CLASSES);
        View title = main.findViewById(R.id.fragment_main_titleview);
        title.findViewById(R.id.title_layout_title_ll).performClick();
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        waitFor(() -> withText(popup, "2026特种作业人员班") != null);
        withText(popup, "2026特种作业人员班").performClick();
        // With nothing to list, only the title shows that the switch went through.
        settle(() -> "2026特种作业人员班".equals(title(title)));
        assertEquals(2283, ShareInfoUtils.getClassId(prefs()));
        // The saved course id drops to 0, so no course stays selected from the previous class.
        assertEquals(0, ShareInfoUtils.getCourseId(prefs()));
    }

    @Test
    public void aCourseChosenInTheCourseChooserReloadsTheStudyTab() {
        MainActivity main = home(PHONE_TWO_CLASSES, PASSWORD_TWO_CLASSES);
        main.findViewById(R.id.activity_main_course_ll).performClick();
        waitFor(() -> withText(main.findViewById(R.id.activity_main_content_fl), "安全管理实务") != null);
        TextView course = main.findViewById(R.id.fragment_learn_course_name_tv);
        // The change-course row opens the chooser for a result.
        main.findViewById(R.id.fragment_learn_change_course_rl).performClick();
        ChooseCourseActivityNew chooser = next(main, ChooseCourseActivityNew.class);
        View pager = chooser.findViewById(R.id.choose_course_vp);
        tap(chooser, withText(pager, "安全生产法规")); // brings it to the front
        tap(chooser, withText(pager, "安全生产法规")); // chooses it
        // The chooser closes itself only after a delay, which two seconds of clock covers.
        idleForMillis(2000);
        assertEquals(true, chooser.isFinishing());
        // Robolectric does not deliver results on its own, so the started intent's result is
        // handed back to main with code 0 and no data.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 0, null);
        // The course name and the server's SelectCourseId, 1101, change together once the study
        // tab reloads.
        waitFor(() -> "安全生产法规".contentEquals(course.getText())
                && server.find("users", "UserId", 2283).get("SelectCourseId").getAsInt() == 1101);
    }

    /** A finger put down and lifted on the view, as the screen reports it. */
    private static void tap(ChooseCourseActivityNew chooser, View view) {
        int[] at = new int[2];
        // getLocationOnScreen gives the view's top-left corner; half the width and height added to
        // it give the centre the touch lands on.
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = chooser.getWindow().getDecorView();
        // Sending the events to the decor view routes them down the view tree, so the pager
        // handles them as it would a finger.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Lifting 50 ms after the press keeps it a short tap, not a long press or a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Half a second of clock lets the pager's scroll and click handling finish before the next
        // tap.
        idleForMillis(500);
    }
}
