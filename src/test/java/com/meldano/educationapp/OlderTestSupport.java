package com.meldano.educationapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.velmemex.AppTestSupport;

import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.selreza.com.cn.utils.SharedPreferencesUtil;

/** What the older version's tests share: its preferences, and logging in through its login screen. */
public abstract class OlderTestSupport extends AppTestSupport {
    /** A user of institution 228, and one of 228 with a class of institution 1 (two schools). */
    protected static final String PHONE_228 = "13900000001", PASSWORD_228 = "111111";
    protected static final String PHONE_TWO_SCHOOLS = "13900000002", PASSWORD_TWO_SCHOOLS = "222222";

    /** The user has granted what the screens ask for at start, so no permission screen comes up. */
    @Before
    public void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECEIVE_SMS);
    }

    /** The phone is on Wi-Fi (on mobile data the course screen's player first asks whether to go on). */
    protected static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    protected static SharedPreferencesUtil prefs() {
        return new SharedPreferencesUtil(app());
    }

    /** Past the first start, with the phone and password a login stores. */
    protected static void storeLogin(String phone, String password) {
        ShareInfoUtils.saveIsFirst(prefs(), false);
        ShareInfoUtils.saveUserPhone(prefs(), phone);
        ShareInfoUtils.saveUserPassword(prefs(), password);
    }

    protected static MainActivity logIn(String phone, String password) {
        return logIn(MainActivity.class, phone, password, R.id.activity_login_phone_edt, R.id.activity_login_pwd_edt,
                R.id.login_btn, LoginActivity.class);
    }

    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return follow(from, expected);
    }

    /** Another app installed on the phone, which holds none of this app's permissions. */
    protected static Context anotherApp() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(app().getPackageManager()).installPackage(other);
        try {
            return app().createPackageContext(other.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
