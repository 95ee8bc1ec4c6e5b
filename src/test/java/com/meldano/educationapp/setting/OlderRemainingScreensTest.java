/*
 * Starts with Robolectric the class and course choosers and the live-test login, none of which a
 * tap in the app reaches, after writing the data they read. keptClasses logs in the two-school
 * user and then writes two classes with their courses to preferences: class 2281 shown, holding
 * 1101 and 1102, and class 101 hidden, holding 201. schoolClass and course build that data.
 * laidOut measures and lays out a list so that its rows exist to be tapped. The tests check the
 * choosers against user 2282's server record and the preferences, and check that the live login
 * starts LiveActivity.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.ChooseClassActivity;
import com.meldano.educationapp.activity.ChooseCourseActivity;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.LoginLoginActivity;
import com.meldano.educationapp.activity.NewChooseCourseActivity;
import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.utils.SaveUserInfoUtils;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The screens nothing in this version opens, started with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class OlderRemainingScreensTest extends OlderSettingSupport {

    /**
     * The courses go into a new ArrayList, so the list can grow and shrink; the list from
     * Arrays.asList alone has a fixed size.
     */
    private static ClassInfoEntity schoolClass(int id, String name, boolean shown, LearnCourseInfoModel... courses) {
        ClassInfoEntity c = new ClassInfoEntity();
        c.setClassId(id);
        c.setClassName(name);
        c.setIsShow(shown);
        c.setCourseList(new ArrayList<>(Arrays.asList(courses)));
        return c;
    }

    private static LearnCourseInfoModel course(int id, String name) {
        LearnCourseInfoModel c = new LearnCourseInfoModel();
        c.setCourseId(id);
        c.setCourseName(name);
        return c;
    }

    /**
     * A RecyclerView makes no child views until it is measured and laid out, so getChildAt would
     * return null without this; 1080 wide exactly and up to 1920 high is room for the few rows
     * tapped here.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Logged in as the user of two classes, with the classes the home screen keeps from the server (IndexInfo); the
     * main screen is not opened, so nothing else writes them.
     */
    private static void keptClasses() {
        // The classes are written only after login has started its next screen, so whatever login
        // stores comes first and this list is the one the choosers read.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_phone_edt, PHONE_TWO_SCHOOLS);
        type(login, R.id.activity_login_pwd_edt, PASSWORD_TWO_SCHOOLS);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        SaveUserInfoUtils.saveUserClass(prefs(), new ArrayList<>(Arrays.asList(
                schoolClass(2281, "2026安全管理人员班", true, course(1101, "安全生产法规"), course(1102, "安全管理实务")),
                schoolClass(101, "2026护士班", false, course(201, "基础护理学")))));
    }

    @Test
    public void aHiddenClassIsShownAgain() {
        keptClasses();
        ChooseClassActivity choose = Robolectric.buildActivity(ChooseClassActivity.class).setup().get();
        // The bottom list holds the hidden classes, here only class 101; tapping its row removes
        // it, taking the count from 1 to 0 after 1000 ms of looper time.
        RecyclerView hidden = laidOut(choose.findViewById(R.id.choose_class_recy_view_bottom));
        assertEquals(1, hidden.getAdapter().getItemCount());
        hidden.getChildAt(0).findViewById(R.id.item_choose_class_tv).performClick();
        idleForMillis(1000);
        assertEquals(0, hidden.getAdapter().getItemCount());
        choose.findViewById(R.id.title_right_tv).performClick();
        waitFor(choose::isFinishing);
        // The saved ShowClassIds read 2281 then 101, the class already shown first, and both
        // classes are now in the kept show list.
        assertEquals("[2281,101]", server.find("users", "UserId", 2282).get("ShowClassIds").toString());
        assertEquals(2, ShareInfoUtils.getClassList(prefs()).getShowClassList().size());
    }

    @Test
    public void theGridCourseChooserSelectsTheCourse() throws ReflectiveOperationException {
        // The chooser's helper is the process's: a new process makes it anew, for this app.
        java.lang.reflect.Field helper = com.meldano.educationapp.utils.ClassUtil.class.getDeclaredField("classUtil");
        helper.setAccessible(true);
        // The static field is cleared before keptClasses and before the chooser is built, so the
        // chooser's first use creates the helper again.
        helper.set(null, null);
        keptClasses();
        // Before any tap the selected course is 1101, so reading 1102 at the end shows that the
        // tap changed it.
        assertEquals(1101, ShareInfoUtils.getCourseId(prefs()));
        NewChooseCourseActivity choose = Robolectric.buildActivity(NewChooseCourseActivity.class).setup().get();
        RecyclerView grid = laidOut(choose.findViewById(R.id.choose_course_new_srl));
        // Two cells: the shown class's 1101 and 1102; the hidden class's course 201 is not
        // counted.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Child 1 is the second course, 1102; within 2000 ms of looper time the chooser finishes
        // with result code 10002 and stores 1102.
        grid.getChildAt(1).performClick();
        idleForMillis(2000);
        assertTrue(choose.isFinishing());
        assertEquals(10002, shadowOf(choose).getResultCode());
        assertEquals(1102, ShareInfoUtils.getCourseId(prefs()));
    }

    /** The list chooser: a course picked and then left unsaved asks first, and keeps the course. */
    @Test
    public void theListCourseChooserAsksBeforeDroppingAChange() {
        keptClasses();
        ChooseCourseActivity choose = Robolectric.buildActivity(ChooseCourseActivity.class).setup().get();
        RecyclerView classes = laidOut(((MySwipeRefreshLayout) choose.findViewById(R.id.activity_choose_course_srl)).getRecycleView());
        // This list counts classes, hidden ones included, so both kept classes give two rows, and
        // each row nests its own course list.
        assertEquals(2, classes.getAdapter().getItemCount());
        RecyclerView courses = laidOut(classes.getChildAt(0).findViewById(R.id.item_choose_course_first_rlv));
        // Child 1 of the first class's courses is 1102; leaving by the title's left image without
        // saving brings up the dialog.
        courses.getChildAt(1).performClick();
        choose.findViewById(R.id.title_left_img).performClick();
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(texts(asked.getWindow().getDecorView()).contains(app().getString(R.string.claa_changed)));
        // Cancel closes the screen without saving: it finishes while the preferences still hold
        // 1101, not the tapped 1102.
        asked.findViewById(R.id.dialog_cancel).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(1101, ShareInfoUtils.getCourseId(prefs()));
    }

    @Test
    public void theListCourseChooserWithNoKeptClassesGoesBack() {
        // Without keptClasses nothing is picked, and the back tap finishes the screen straight
        // away, with no looper run.
        ChooseCourseActivity choose = Robolectric.buildActivity(ChooseCourseActivity.class).setup().get();
        choose.findViewById(R.id.title_left_img).performClick();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void theListCourseChooserSavesTheChosenCourse() {
        keptClasses();
        ChooseCourseActivity choose = Robolectric.buildActivity(ChooseCourseActivity.class).setup().get();
        RecyclerView classes = laidOut(((MySwipeRefreshLayout) choose.findViewById(R.id.activity_choose_course_srl)).getRecycleView());
        // The same pick of 1102, this time saved with the title's right text; the server's
        // SelectCourseId for user 2282 then reads 1102.
        laidOut(classes.getChildAt(0).findViewById(R.id.item_choose_course_first_rlv)).getChildAt(1).performClick();
        choose.findViewById(R.id.title_right_tv).performClick();
        waitFor(choose::isFinishing);
        assertEquals(1102, server.find("users", "UserId", 2282).get("SelectCourseId").getAsInt());
    }

    @Test
    public void theLiveTestLoginEntersTheRoom() {
        // No account is logged in first; the screen's own fields give the password, host id and
        // room id, and the room number goes on as the RoomNum extra.
        LoginLoginActivity login = Robolectric.buildActivity(LoginLoginActivity.class).setup().get();
        type(login, R.id.activity_main_psd_et, "123456");
        type(login, R.id.activity_main_hostid_et, "156");
        type(login, R.id.activity_main_roomid_et, "3001");
        login.findViewById(R.id.activity_main_login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent room = shadowOf(login).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(3001, room.getIntExtra("RoomNum", 0));
        assertEquals("10000000004", room.getStringExtra("Phone"));
        assertEquals("10000000004", ILiveLoginManager.getInstance().getMyUserId());
    }
}
