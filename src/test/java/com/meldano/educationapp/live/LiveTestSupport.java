package com.meldano.educationapp.live;

import com.meldano.educationapp.OlderTestSupport;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.utils.ShareInfoUtils;

/** What the tests of the older version's lives, calendars and messages share. */
abstract class LiveTestSupport extends OlderTestSupport {

    /** ButterKnife takes clicks again (a static switch) only once what a click posted has run: let it run. */
    @org.junit.After
    public void runWhatTheLastClickPosted() {
        idleForMillis(0);
    }

    /** The user of institution 228 on the main screen, with the class the home screen stores (class 2281). */
    static MainActivity main() {
        MainActivity main = logIn(PHONE_228, PASSWORD_228);
        ClassInfoEntity c = new ClassInfoEntity();
        c.setClassId(2281);
        c.setClassName("2026安全管理人员班");
        ShareInfoUtils.saveClassInfo(prefs(), c);
        return main;
    }

    /** Waits for the condition while the screen's clock runs (what it posts with a delay comes due). */
    static void waitTicking(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            idleForMillis(200);
            return condition.getAsBoolean();
        });
    }

    /** The user's (2281) view of a live, as the server keeps it (Online, Beats), or null. */
    static com.google.gson.JsonObject view(int liveId) {
        for (com.google.gson.JsonObject v : server.all("liveViews")) {
            if (v.get("UserId").getAsInt() == 2281 && v.get("VideoId").getAsInt() == liveId) return v;
        }
        return null;
    }

    static com.google.gson.JsonObject json(String text) {
        return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
    }

    static String screen(android.app.Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static void liveTab(MainActivity main) {
        main.findViewById(R.id.activity_main_live_ll).performClick();
    }
}
