/*
 * Tests a course's evaluation list and the dialog for writing an evaluation, against the server's
 * evaluations data. openEvaluations resolves the fragment registered at the /live/Eva route,
 * starts it in ContainerActivity with CourseId 51 and a title, and waits for three list rows. The
 * tests then submit an evaluation, check that an empty one is rejected and a long one is cut
 * short, and check the count and good rate after returning. The two find helpers search a view
 * tree depth-first for the first view of a given type.
 */
package com.velmemex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.velmemex.live.activity.EvalutationDialogActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** A course's evaluations: the list with its good rate and count, and evaluating the course. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest extends LiveTestSupport {

    /** The course's evaluations, opened as the course player's chapter tab opens them (/live/Eva, with a title). */
    private Activity openEvaluations(MainActivity main) {
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", 51);
        bundle.putBoolean("showtitle", true);
        // ARouter's navigation returns the fragment for this route; only its class name is used,
        // as the container's FRAGMENT extra.
        String page = ARouter.getInstance().build("/live/Eva").navigation().getClass().getCanonicalName();
        Activity eva = open(ContainerActivity.class, new android.content.Intent(main, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, page).putExtra(ContainerActivity.BUNDLE, bundle));
        RecyclerView list = eva.findViewById(R.id.listview);
        // Three rows match the two evaluations plus the summary row with the course name, good
        // rate and count.
        waitFor(() -> count(list) == 3);
        return eva;
    }

    private static JsonObject evaluation(String text) {
        // This is a linear scan that returns the first evaluation whose content matches exactly,
        // or null.
        for (JsonObject e : server.all("evaluations")) if (e.get("Content").getAsString().equals(text)) return e;
        return null;
    }

    @Test
    public void anEvaluationSubmittedIsListedAndTheCountsChange() {
        Activity eva = openEvaluations(logInAs("13800000001", "123456"));
        RecyclerView list = eva.findViewById(R.id.listview);
        assertTrue(texts(list).contains("内科护理学\n好评率50%\n2\n条评价"));

        eva.findViewById(R.id.eva_submit).performClick();
        EvalutationDialogActivity dialog = followTo(eva, EvalutationDialogActivity.class);
        ((RatingBar) dialog.findViewById(R.id.evalutation_dialog_stars)).setRating(4);
        find(dialog, EditText.class).setText("讲得透彻，例题很有用");
        // The counter reads 10/100 because the text typed is 10 characters long.
        waitFor(() -> texts(dialog.getWindow().getDecorView()).contains("10/100"));
        withText(dialog.getWindow().getDecorView(), "提交评价").performClick();
        // On success the dialog finishes itself and shows the success toast.
        waitFor(dialog::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, evaluation("讲得透彻，例题很有用").get("Stars").getAsInt());

        close(dialog);
        comeBackTo(eva);
        // One good evaluation out of two gave 50%; a third, good one makes 2 of 3, or 66.7%, shown
        // as 67%.
        waitFor(() -> count(list) == 4 && texts(list).contains("好评率67%\n3"));
        // The author's name is listed masked, with its middle character replaced by an asterisk.
        assertTrue(texts(list).contains("李*明\n讲得透彻，例题很有用"));
    }

    @Test
    public void anEmptyEvaluationIsNotSentAndALongOneIsCutAt100() {
        Activity eva = openEvaluations(logInAs("13800000001", "123456"));
        eva.findViewById(R.id.eva_submit).performClick();
        EvalutationDialogActivity dialog = followTo(eva, EvalutationDialogActivity.class);
        // With no text, submitting only shows the prompt toast, and the dialog stays open.
        withText(dialog.getWindow().getDecorView(), "提交评价").performClick();
        assertEquals("请输入意见内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isFinishing());

        EditText text = find(dialog, EditText.class);
        // 120 characters are typed, but the field keeps 100, and the counter reaches 100/100.
        text.setText(new String(new char[120]).replace('\0', '好'));
        assertEquals(100, text.getText().length());
        waitFor(() -> texts(dialog.getWindow().getDecorView()).contains("100/100"));
    }

    private static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // The search is pre-order: the root is tested before its children, and the first match at
        // any depth wins. It returns null when nothing matches.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
