/*
 * Tests the web page used to take a paper. No page script runs under Robolectric, so page() plays
 * the page's side of the bridge. It sends a handler call with a new callback id, lets the app run,
 * and reads the app's immediate reply back from the last JavaScript the WebView was asked to
 * evaluate. post() sends the paper's answers straight to the test server, as the page would. The
 * tests check the list and wrong-question screens the app then shows. The shared fields keep the
 * bank and paper-list screens, plus a callback counter, across the steps of one test.
 */
package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.fragment.TestOrMockPaperFragment;
import com.velmemex.exam.fragment.WrongOrCollectionQuestionsFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Taking a paper in its web page. No page script runs here, so the test plays the page: it calls the handlers the
 * app registered (as the page's bridge would), and hands the paper in to the server as the page would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ExaminationTest extends ExamTestSupport {
    /**
     * Kept so a test can open the wrong-questions list from the same bank after taking a paper.
     */
    private ContainerActivity bank;
    /**
     * Kept as a controller so the paper list can be paused and resumed, which makes it reload
     * after the paper is handed in.
     */
    private ActivityController<ContainerActivity> papers;
    /**
     * Counts bridge calls, so each call gets a unique callback id (cb_1, cb_2, and so on).
     * aLostLoginIsRenewedAndThePageGetsTheNewData reads the last id again.
     */
    private int calls;

    /** Bank -> mock papers -> the first paper. */
    private ExaminationActivity openFirstMockPaper() {
        // Opens the bank, then the mock-papers list, then the first paper once the list shows it
        // as not done.
        bank = bankOfA();
        bank.findViewById(R.id.exam_bank_mock_exam_icon).performClick();
        papers = followFragment(bank, TestOrMockPaperFragment.class);
        waitForText(papers.get(), "基础护理学模拟卷一\n未完成\n");
        tap(papers.get(), "基础护理学模拟卷一");
        return follow(papers.get(), ExaminationActivity.class);
    }

    /** The page calls the app's handler; returns what the app answers the page at once, or null. */
    private String page(ExaminationActivity paper, String handler, String data) throws JSONException {
        BridgeWebView web = paper.findViewById(R.id.examination_web_view);
        // The prefix increment means the first call uses cb_1.
        String callbackId = "cb_" + ++calls;
        web.send(handler, data, callbackId);
        // Runs the handler's main-thread work before the evaluated script is inspected.
        idleForMillis(0);
        return answered(web, callbackId);
    }

    /**
     * Returns null unless the last script the WebView evaluated is the bridge response for this
     * callback id. A handler that answers later, or not at all, therefore yields null.
     */
    private static String answered(BridgeWebView web, String callbackId) throws JSONException {
        String script = shadowOf((WebView) web.getView()).getLastEvaluatedJavascript();
        if (script == null || !script.startsWith("WebViewJavascriptBridge._handleResponse(\"" + callbackId + "\"")) {
            return null;
        }
        // The response's arguments are wrapped in brackets to form a JSON array. For example,
        // _handleResponse("cb_1", "{...}") becomes ["cb_1", "{...}"], and index 1 is the data
        // string.
        return new JSONArray("[" + script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')) + "]").getString(1);
    }

    /** What the page posts to the server. */
    private static JsonObject post(String route, JsonObject body) throws IOException {
        // Talks to the test server directly, not through the app, because here the page's own
        // network calls would not run.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The server's reply is parsed as a single JSON object; the caller reads Info.Grade from
        // it.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void aHandedInPaperCountsAsDoneAndItsWrongAnswersAreListed() throws Exception {
        ExaminationActivity paper = openFirstMockPaper();
        BridgeWebView web = paper.findViewById(R.id.examination_web_view);
        Uri url = Uri.parse(web.getUrl());
        // The paper URL carries the course, paper, type, institution and class that the later
        // submit body reuses.
        assertEquals("https://quiz.example/examIntro?CourseId=201&PaperId=501&ShowType=0&Type=1&showAnswer=0&instId=1"
                + "&title=&fromApp=ExamApp&ClassId=101", url.toString());
        // getUserData answers at once with the logged-in user, and its userId is the stored
        // UserToken.
        JSONObject user = new JSONObject(page(paper, "getUserData", ""));
        assertEquals(SPUtils.getInstance().getString("UserToken"), user.getString("userId"));
        assertEquals("李小明", user.getString("realName"));
        assertEquals(30, user.getInt("age"));

        page(paper, "showLoading", "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonObject body = new JsonObject();
        body.addProperty("Token", user.getString("userId"));
        // The submit body takes these four ids from the page URL's query, parsed to integers, as
        // the page itself would.
        for (String key : new String[] {"ClassId", "CourseId", "PaperId", "Type"}) {
            body.addProperty(key, Integer.valueOf(url.getQueryParameter(key)));
        }
        JsonArray answers = new JsonArray();
        answers.add(JsonParser.parseString("{\"QuestionId\": 11, \"Answer\": \"A\"}"));
        answers.add(JsonParser.parseString("{\"QuestionId\": 12, \"Answer\": \"C\"}"));
        body.add("Answers", answers);
        // The test server grades these two answers as 50.
        assertEquals(50, post("TestPaper/SubmitTestPaper", body).getAsJsonObject("Info").get("Grade").getAsInt());
        page(paper, "hideLoading", "");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // goBack from a mock paper only finishes the paper screen.
        page(paper, "goBack", "");
        assertTrue(paper.isFinishing());
        // The list reloads on resume and now shows the first paper as done once, while the second
        // is still not done.
        papers.pause().resume();
        waitForText(papers.get(), "基础护理学模拟卷一\n已做过1次\n基础护理学模拟卷二\n未完成\n");

        bank.findViewById(R.id.exam_bank_wrong_questions_icon).performClick();
        ContainerActivity wrong = followFragment(bank, WrongOrCollectionQuestionsFragment.class).get();
        ((TabLayout) wrong.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitForText(wrong, "基础护理学模拟卷一\n1\n");
    }

    @Test
    public void theResultPageSharesTheScoreOrTheCount() throws Exception {
        ExaminationActivity paper = openFirstMockPaper();
        // goShare gives no immediate reply. With MockOrReal true, the share text is built from
        // Grade.
        assertNull(page(paper, "goShare", "{\"ShareUrl\": \"https://quiz.example/result/1\", \"MockOrReal\": true, \"Grade\": 90}"));
        Intent share = nextStartedIntent(paper);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("https://quiz.example/result/1", share.getStringExtra("ShareLink"));
        assertEquals("我在医学考试考了90分，快来挑战吧！", share.getStringExtra("ShareContent"));

        // With MockOrReal false, the share text uses Count instead.
        page(paper, "goShare", "{\"ShareUrl\": \"https://quiz.example/result/2\", \"MockOrReal\": false, \"Count\": 12}");
        assertEquals("我在医学考试完成了12道题，快来一起练习吧！", nextStartedIntent(paper).getStringExtra("ShareContent"));

        // An empty ShareUrl starts no share screen and shows a toast instead.
        page(paper, "goShare", "{\"ShareUrl\": \"\"}");
        assertNull(nextStartedIntent(paper));
        assertEquals("暂时无法分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLostLoginIsRenewedAndThePageGetsTheNewData() throws Exception {
        ExaminationActivity paper = openFirstMockPaper();
        String oldToken = SPUtils.getInstance().getString("UserToken");
        // reLogin gives no immediate reply. It shows a dialog, and the page gets its data only
        // after the new login.
        assertNull(page(paper, "reLogin", ""));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        BridgeWebView web = paper.findViewById(R.id.examination_web_view);
        // Waits until the positive button's login has replaced the stored token.
        waitFor(() -> !oldToken.equals(SPUtils.getInstance().getString("UserToken")));
        // The lambda cannot throw the checked JSONException, so it rethrows it as an
        // AssertionError. It waits for the late response to the reLogin callback id, which is
        // still cb_ plus calls.
        waitFor(() -> {
            try {
                return answered(web, "cb_" + calls) != null;
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        JSONObject user = new JSONObject(answered(web, "cb_" + calls));
        // The late reply carries the new token as userId.
        assertEquals(SPUtils.getInstance().getString("UserToken"), user.getString("userId"));
    }
}
