/*
 * Tests the seven-day learning curve screen, opened from the home screen's right button. openCurve
 * waits until the answer count is filled in, which happens once the server's data has arrived. The
 * first test reads the chart's first line set point by point as two buttons switch the shown
 * measure, then checks the history list and the totals. The second removes the studies first and
 * expects the no-info view.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.db.chart.view.LineChartView;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LearningCurveActivity;
import com.meldano.educationapp.activity.MainActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The learning curve of the last seven days, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderLearningCurveTest extends OlderHomeSupport {

    private static LearningCurveActivity openCurve() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        // main_right_ll is the home screen's entry to the curve.
        main.findViewById(R.id.main_right_ll).performClick();
        LearningCurveActivity curve = next(main, LearningCurveActivity.class);
        TextView answers = curve.findViewById(R.id.activity_learning_curve_answer_count_tv);
        // settle runs the clock while waiting, so the chart and list lay out before the test reads
        // them.
        settle(() -> answers.getText().length() > 0);
        return curve;
    }

    @Test
    public void theChartsShowTheDaysStudiedAndTheHistoryListsThem() {
        LearningCurveActivity curve = openCurve();
        LineChartView chart = curve.findViewById(R.id.activity_learning_curve_line_chart);
        // Points 0 to 6 are the seven days in order, 6 being the last; delta 0 demands exact
        // values.
        assertEquals(45, chart.getData().get(0).getValue(4), 0);
        assertEquals(30, chart.getData().get(0).getValue(6), 0);
        // The answer-count button replaces the chart's data, so the same point now reads 20.
        curve.findViewById(R.id.activity_learning_curve_btn_answer_count).performClick();
        assertEquals(20, chart.getData().get(0).getValue(4), 0);
        idleForMillis(0); // a tap is taken once the one before it has been handled
        curve.findViewById(R.id.activity_learning_curve_btn_accuracy).performClick();
        // The accuracy button switches the data again; the last day's point is 80.
        assertEquals(80, chart.getData().get(0).getValue(6), 0);
        String history = texts(curve.findViewById(R.id.activity_learning_curve_expandable_list_view));
        // The history opens on today's date in ISO form (LocalDate's toString), then that day's
        // course, question count and minutes.
        assertTrue(history, history.startsWith(LocalDate.now() + "\n安全生产法规\n10题\n30分钟"));
        assertEquals("75分钟", texts(curve.findViewById(R.id.activity_learning_curve_exercise_minute_tv)).trim());
        assertEquals("76%", texts(curve.findViewById(R.id.activity_learning_curve_accuracy_tv)).trim());
    }

    @Test
    public void withoutStudiesTheHistorySaysThereIsNone() {
        // Without olderStudies on the server the history has nothing to list.
        server.data().remove("olderStudies");
        LearningCurveActivity curve = openCurve();
        assertEquals(View.VISIBLE, curve.findViewById(R.id.activity_learning_curve_no_info_nv).getVisibility());
        assertEquals(View.GONE, curve.findViewById(R.id.activity_learning_curve_expandable_list_view).getVisibility());
    }
}
