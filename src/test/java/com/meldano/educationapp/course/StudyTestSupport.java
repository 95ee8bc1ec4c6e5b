package com.meldano.educationapp.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.meldano.educationapp.OlderTestSupport;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the study screens' tests share: a user of institution 228 on Wi-Fi who has chosen course 1201 of class 2281. */
public abstract class StudyTestSupport extends OlderTestSupport {
    protected static final int COURSE = 1201;

    @Before
    public void phoneOnWifi() {
        onWifi();
    }

    /**
     * A ButterKnife click turns every click off until the main looper runs again; a looper left with that job would
     * leave clicks off for the tests after this one.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and keeps the class and course the home screen's class list would have chosen. */
    protected static MainActivity logInWithCourse(String phone) {
        MainActivity main = logIn(phone, "111111");
        // the home has saved the class list it was given (and its first course) before the course is chosen here
        waitFor(() -> ((android.widget.TextView) main.findViewById(com.meldano.educationapp.R.id.fragment_main_answers_count_tv)).getText().length() > 0);
        ClassInfoEntity c = new ClassInfoEntity();
        c.setClassId(2281);
        c.setClassName("2026安全管理人员班");
        ShareInfoUtils.saveClassInfo(prefs(), c);
        ShareInfoUtils.saveCourseId(prefs(), COURSE);
        return main;
    }

    /** Starts a screen with the extras its caller hands it. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtras(extras)).setup();
    }

    protected static Bundle extras(Object... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof Integer) b.putInt((String) keysAndValues[i], (Integer) v);
            else b.putString((String) keysAndValues[i], (String) v);
        }
        return b;
    }
}
