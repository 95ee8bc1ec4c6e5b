/*
 * Tests the Me tab's menu rows, each opened from the shared main screen into its own container
 * screen. The class list must make the picked class current and bring back the tab that shows the
 * top bar. The statistics must show figures taken from the user's records on the test server.
 * Feedback must be cut to its hundred-character limit and stored on the server, while empty text
 * is refused. The about page is checked, and so is logging out: it clears the token, the live
 * login and the push alias, then goes back through splash to login.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The Me tab's menu: my classes, study statistics, feedback, about us, log out. */
@RunWith(RobolectricTestRunner.class)
public class MeMenuTest extends MeTestSupport {

    @Test
    public void choosingOneOfMyClassesMakesItCurrentAndShowsTheCourseTab() {
        ContainerActivity classes = open(openMe(), R.id.mine_class_rl);
        RecyclerView list = classes.findViewById(R.id.more_chapter_recycler);
        // The first account has two classes, listed in order, and the main top bar is hidden while
        // the Me tab shows.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list).contains("2026护士资格班"));
        assertTrue(texts(list.getChildAt(1)).contains("2026药师班"));
        assertFalse(main.findViewById(com.velmemex.main.R.id.main_top_bar).isShown());

        // Clicking the second row stores 102 and its name at once and finishes the list; the top
        // bar shows again only after the main screen switches tab.
        list.getChildAt(1).performClick();
        assertEquals(102, SPUtils.getInstance().getInt("select_class_Id"));
        assertEquals("2026药师班", SPUtils.getInstance().getString("select_class_name"));
        assertTrue(classes.isFinishing());
        waitFor(() -> main.findViewById(com.velmemex.main.R.id.main_top_bar).isShown());
    }

    @Test
    public void statisticsAreComputedFromTheUsersRecords() {
        openMe();
        // Statistics are opened only once class 101 is stored; the three figures come from this
        // user's records on the server, so changing those records changes them.
        waitFor(() -> SPUtils.getInstance().getInt("select_class_Id") == 101);
        ContainerActivity stats = open(main, R.id.mine_statistics_rl);
        waitFor(() -> texts(content(stats)).contains("李小明"));
        assertEquals("55", ((TextView) stats.findViewById(R.id.statistics_study_time)).getText().toString());
        assertEquals("4", ((TextView) stats.findViewById(R.id.statistics_study_question)).getText().toString());
        assertEquals("75", ((TextView) stats.findViewById(R.id.statistics_study_correct_rate)).getText().toString());
    }

    @Test
    public void feedbackIsSentWithinItsLengthLimit() {
        ContainerActivity feedback = open(openMe(), R.id.mine_feedback_rl);
        // Repeating a four-character phrase gives 120 characters; the field keeps 100, the counter
        // reads 100/100, and the server stores exactly the first 100.
        StringBuilder text = new StringBuilder();
        while (text.length() < 120) {
            text.append("课程很好");
        }
        type(feedback, R.id.feedback_et, text.toString());
        waitFor(() -> texts(content(feedback)).contains("100/100"));
        feedback.findViewById(R.id.feedback_submit).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.all("feedbacks").get(0);
        assertEquals(text.substring(0, 100), sent.get("Content").getAsString());
        assertEquals("13800000001", sent.get("Phone").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        ContainerActivity feedback = open(openMe(), R.id.mine_feedback_rl);
        // Empty text is refused locally at once; text of spaces only gets a different message that
        // comes later, hence the wait, and no feedback is stored.
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_et, "   ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        waitFor(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        assertTrue(server.all("feedbacks").isEmpty());
    }

    @Test
    public void aboutUsShowsTheAppsTextAndVersion() {
        ContainerActivity about = open(openMe(), R.id.mine_about_us_rl);
        String shown = texts(content(about));
        // The about text comes from a string resource, and the version name must appear beside it.
        assertTrue(shown, shown.contains(app().getString(R.string.about_us_content_yi_xue_kao_shi)));
        assertTrue(shown, shown.contains("4.1.0"));
    }

    @Test
    public void logOutAfterConfirmingClearsTheLoginAndOpensLogin() throws ReflectiveOperationException {
        // With "first_login" false, the splash after logout goes to login instead of the guide.
        SPUtils.getInstance().put("first_login", false);
        openMe();
        main.findViewById(R.id.mine_logout_rl).performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ask.getTitleView().getText().toString());
        // Cancelling the dialog keeps the token.
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(UserInfoUtils.getToken().isEmpty());

        main.findViewById(R.id.mine_logout_rl).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming clears the token and the live SDK's user id, and the push alias, read by
        // reflection, becomes empty.
        assertTrue(UserInfoUtils.getToken().isEmpty());
        assertNull(ILiveLoginManager.getInstance().getMyUserId());
        java.lang.reflect.Field alias = JPushInterface.class.getDeclaredField("alias");
        alias.setAccessible(true);
        assertEquals("", alias.get(null));
        assertTrue(main.isFinishing());
        // The main screen finishes and starts the splash, which after its delay opens login.
        SplashActivity splash = follow(main, SplashActivity.class);
        idleForMillis(1000);
        follow(splash, LoginActivity.class);
    }
}
