/*
 * Exercises scan-to-sign-in. scan() grants location and camera, opens the scanner from Home, and
 * feeds a decoded QR code into the barcode view's result handler, landing on the confirmation
 * screen with the scanned class and lesson. phoneAt() then plays GPS fixes until the app drops its
 * request, after which tapping sign in records a check-in and the result screen shows the server's
 * answer. Further tests cover a code for a class the user is not in, a repeated sign-in, and the
 * GPS request ending when the screen is destroyed.
 */
package com.velmemex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.SystemClock;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.home.activity.SweepCodeActivity;
import com.velmemex.home.activity.SweepCodeAlertActivity;
import com.velmemex.home.activity.SweepCodeResultActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scan to sign in: the scanned class and lesson, signing in from where the phone is, the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends HomeTestSupport {

    /** Home menu "scan", then the camera reads the code: the scanner hands its result on as its decoder does. */
    private static SweepCodeAlertActivity scan(String code) throws ReflectiveOperationException {
        // Both permissions are granted before the scanner and the confirmation screen are opened.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        MainActivity main = homeOfA();
        tap(main.findViewById(R.id.fragment_home_refresh_layout), "扫码签到");
        SweepCodeActivity scanner = follow(main, SweepCodeActivity.class);
        // No speaker here: Robolectric's media player fails on Java 17 without --add-opens java.base/java.io.
        ((BeepManager) field(scanner, "beepManager")).setBeepEnabled(false);
        // Sending zxing_decode_succeeded with a BarcodeResult to the view's private resultHandler
        // takes the path a camera decode takes, so the scanner receives the code text.
        Object barcodeView = ((DecoratedBarcodeView) scanner.findViewById(R.id.decoratedBarcodeView)).getBarcodeView();
        ((Handler) field(barcodeView, "resultHandler")).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        return follow(scanner, SweepCodeAlertActivity.class);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // field must be declared there.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The phone's GPS finds it at the place (WGS-84) every second, until the app has its position. */
    private static void phoneAt(double latitude, double longitude) {
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The first wait lasts until the app has registered a GPS request, so the fixes below have
        // a listener.
        idleWhile(() -> shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // Each round sends a fresh fix stamped with the current wall and elapsed time, then idles
        // 900 ms. The loop stops once no GPS request remains, or after idleWhile's 100 rounds.
        idleWhile(() -> {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(latitude);
            here.setLongitude(longitude);
            here.setAccuracy(10);
            here.setTime(System.currentTimeMillis());
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(here);
            idleForMillis(900);
            return !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty();
        });
    }

    @Test
    public void aScannedLessonIsSignedInFromWhereThePhoneIs() throws Exception {
        SweepCodeAlertActivity alert = scan("{\"ClassId\":101,\"CourseId\":201}");
        waitFor(() -> texts(content(alert)).contains("基础护理学"));
        // For ClassId 101 and CourseId 201, the alert lists the class, course, time and place in
        // that order.
        assertTrue(texts(content(alert)).contains("2026护士资格班\n课程：\n基础护理学\n时间：\n09:00-11:00\n地点：\n教学楼301"));
        phoneAt(39.9087, 116.3975);
        tap(content(alert), "签到");
        SweepCodeResultActivity result = follow(alert, SweepCodeResultActivity.class);
        assertTrue(texts(content(result)).contains("签到成功"));
        // Exactly one check-in is recorded on the server.
        assertEquals(1, server.all("checkIns").size());
    }

    @Test
    public void leavingTheScreenStopsAskingWhereThePhoneIs() throws Exception {
        SweepCodeAlertActivity alert = scan("{\"ClassId\":101,\"CourseId\":201}");
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        idleWhile(() -> shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertFalse(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        alert.finish();
        // finish() only marks the activity as finishing, so the destroy callback is invoked
        // directly to let the GPS request's removal be observed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(alert);
        waitFor(() -> shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void aCodeOfAnotherClassIsRefused() throws Exception {
        SweepCodeAlertActivity alert = scan("{\"ClassId\":103,\"CourseId\":203}");
        // The refusal for class 103 appears on the alert itself, with no location or tap needed.
        waitFor(() -> texts(content(alert)).contains("您非本班学生，无法进行签到"));
    }

    @Test
    public void signingInTwiceShowsTheServersRefusal() throws Exception {
        // A check-in already recorded for user 1 at section 401 makes the server refuse this one.
        server.add("checkIns", json("{UserId:1, SectionId:401}"));
        SweepCodeAlertActivity alert = scan("{\"ClassId\":101,\"CourseId\":201}");
        waitFor(() -> texts(content(alert)).contains("基础护理学"));
        phoneAt(39.9087, 116.3975);
        tap(content(alert), "签到");
        SweepCodeResultActivity result = follow(alert, SweepCodeResultActivity.class);
        assertTrue(texts(content(result)).contains("您已签到，请勿重复签到"));
    }
}
