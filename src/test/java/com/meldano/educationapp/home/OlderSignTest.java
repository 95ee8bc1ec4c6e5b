/*
 * Drives the daily sign-in popup on the home screen under Robolectric and checks both the screen
 * and the test server's "signs" rows. Each test logs in as the institution-228 user through home
 * and opens the popup with openSignPopup. It then either presses the sign button or draws a past
 * month in the popup's calendar. One test signs and checks the local record, the home label and
 * the stored date. Another seeds today's row first, so the server refuses the sign. The last reads
 * the calendar's private state grid after drawing.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.utils.DateUtil;
import com.meldano.educationapp.utils.SignDateUtil;
import com.meldano.educationapp.view.MyCalendarView;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderSignTest extends OlderHomeSupport {

    /**
     * Clicks the home screen's sign icon and takes the content of the newest popup window
     * Robolectric recorded. The assertion fails here if that popup is not the sign calendar, so
     * later lookups never run against the wrong view.
     */
    private static View openSignPopup(MainActivity main) {
        main.findViewById(R.id.main_fragment_right_sign_img).performClick();
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertTrue(pop.findViewById(R.id.pop_sign_calendar).isShown());
        return pop;
    }

    @Test
    public void signingMarksTodayAndTheServerKeepsIt() {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        Button sign = openSignPopup(main).findViewById(R.id.pop_sign_sign_btn);
        sign.performClick();
        // The button text changes only once the server has answered, so the test waits for it
        // before it reads any saved state.
        waitFor(() -> "已签到".contentEquals(sign.getText()));
        // checkToday with today's month-day holds only if the sign was also kept on the device,
        // not just on the server.
        assertTrue(new SignDateUtil(app(), true).checkToday(DateUtil.getCurrentMonthDay()));
        assertEquals("已签到", ((TextView) main.findViewById(R.id.fragment_main_signinfo_tv)).getText().toString());
        // 2281 is the id of the user that home logs in with, so the server's sign row is found by
        // it.
        JsonObject kept = server.find("signs", "UserId", 2281);
        assertEquals(LocalDate.now().toString(), kept.get("Date").getAsString());
    }

    @Test
    public void signingTwiceADayIsRefusedByTheServer() {
        // Seeds a sign row for user 2281 dated today before logging in, so the click below is a
        // second sign for the same day.
        JsonObject signed = new JsonObject();
        signed.addProperty("UserId", 2281);
        signed.addProperty("Date", LocalDate.now().toString());
        server.add("signs", signed);
        MainActivity main = home(PHONE_228, PASSWORD_228);
        openSignPopup(main).findViewById(R.id.pop_sign_sign_btn).performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // Still one row: the refused sign added nothing on the server.
        assertEquals(1, server.all("signs").size());
    }

    @Test
    public void aPastMonthShowsAllItsDaysAsPastAndUnsigned() throws Exception {
        MainActivity main = home(PHONE_228, PASSWORD_228);
        MyCalendarView calendar = openSignPopup(main).findViewById(R.id.pop_sign_calendar);
        // Last December: its 31st is past whatever today's day number is.
        calendar.setYearMonth(DateUtil.getYear() - 1, 12);
        // The test relies on this draw to fill calendarStates for the month just set, so the grid
        // is read only after it.
        calendar.draw(new Canvas());
        // calendarStates is private, so it is read by reflection; renaming the field breaks this
        // test at run time, not at compile time.
        java.lang.reflect.Field states = MyCalendarView.class.getDeclaredField("calendarStates");
        states.setAccessible(true);
        // Flattens the two-dimensional state grid into one list, so a single contains check covers
        // every cell.
        List<MyCalendarView.CalendarState> shown = Arrays.stream((MyCalendarView.CalendarState[][]) states.get(calendar))
                .flatMap(Arrays::stream).collect(Collectors.toList());
        assertFalse(shown.contains(MyCalendarView.CalendarState.CURRENT_MONTH));
        assertTrue(shown.contains(MyCalendarView.CalendarState.noSign));
    }
}
