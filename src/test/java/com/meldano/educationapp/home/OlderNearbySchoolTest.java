/*
 * Tests the nearby-school search a visitor reaches from the home screen, the school's page and its
 * booking form. The distance order depends on the location the screen receives. When permission is
 * granted, the test feeds a fixed fix straight into the screen's mLocationListener. When
 * permission is denied or the request is cancelled, the screen falls back to a default place and
 * the order reverses. A booking is checked by reading the record the server stored under
 * subscriptions.
 */
package com.meldano.educationapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.GetNeSchActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.SchoolDescActivity;
import com.meldano.educationapp.activity.SubmitBKInfoActivity;
import com.meldano.educationapp.activity.SubmitSucceedActivity;
import com.meldano.educationapp.activity.TouristModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A visitor finds the schools nearest to where the device is, reads about one and books it. */
@RunWith(RobolectricTestRunner.class)
public class OlderNearbySchoolTest extends OlderHomeSupport {

    /** The schools on screen (the nearest two fill it), in order. */
    private static String schools(GetNeSchActivity activity) {
        // Each school row shows a distance ending in km, so the list is read only once such text
        // appears.
        View list = activity.findViewById(R.id.get_near_school_recycler);
        settle(() -> texts(list).contains("km"));
        StringBuilder names = new StringBuilder();
        // School names are the lines ending in either suffix; distances and other row lines are
        // dropped, and screen order is kept.
        for (String line : texts(list).split("\n")) if (line.endsWith("学校") || line.endsWith("中心")) names.append(line).append(' ');
        return names.toString().trim();
    }

    @Test
    public void theNearestSchoolComesFirstAndIsBooked() {
        // Granting location access before the screen opens lets it take the listener path, not the
        // fallback.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = OlderTouristTest.visitorHome();
        // For a visitor this button opens TouristModeActivity, not the ranking.
        main.findViewById(R.id.main_left_ll).performClick(); // the ranking is for members
        TouristModeActivity members = next(main, TouristModeActivity.class);
        // The no-account button leads on to the nearby-school list.
        members.findViewById(R.id.touristmode_activity_noaccount_btn).performClick();
        GetNeSchActivity nearby = next(members, GetNeSchActivity.class);
        // An AMapLocation built by hand stands for the fix; only longitude and latitude are set.
        AMapLocation here = new AMapLocation("gps"); // what the device's location service reports
        here.setLongitude(116.31);
        here.setLatitude(39.91);
        // Calling the screen's listener directly delivers the fix without any location service
        // running.
        nearby.mLocationListener.onLocationChanged(here);
        // From this point the centre lies nearer than the school, so it is listed first.
        assertEquals("城西职业培训中心 城东安全培训学校", schools(nearby));
        // The centre's row shows its distance, 0.9 km, then its learner count and its field, each
        // on its own line.
        assertTrue(texts(nearby.findViewById(R.id.get_near_school_recycler)).contains("0.9km\n学员800人在学\n建筑施工"));
        OlderTouristTest.click(withText(nearby.findViewById(R.id.get_near_school_recycler), "城西职业培训中心"));
        SchoolDescActivity school = next(nearby, SchoolDescActivity.class);
        // The school's page loads its details from the server; the wait ends once a listed course
        // appears.
        settle(() -> withText(school.findViewById(R.id.activity_school_desc_scrollview), "施工员") != null);
        school.findViewById(R.id.activity_school_desc_submit_btn).performClick();
        SubmitBKInfoActivity booking = next(school, SubmitBKInfoActivity.class);
        // The booking form arrives with the interest already filled in.
        assertEquals("安全生产", texts(booking.findViewById(R.id.submit_info_interest)).trim());
        type(booking, R.id.submit_info_name, "周游");
        type(booking, R.id.submit_info_cellphone, "13700000001");
        booking.findViewById(R.id.submint_activity_submit_btn).performClick();
        next(booking, SubmitSucceedActivity.class);
        // The stored booking carries the centre's SchoolId, 1172, with the name and phone that
        // were typed.
        JsonObject kept = server.find("subscriptions", "SchoolId", 1172);
        assertEquals("周游", kept.get("Name").getAsString());
        assertEquals("13700000001", kept.get("PhoneNum").getAsString());
    }

    @Test
    public void withoutLocationPermissionTheSchoolsNearTheDefaultPlaceAreListed() {
        // Built without granted permissions, the screen asks for them itself with request code
        // 20005.
        GetNeSchActivity nearby = Robolectric.buildActivity(GetNeSchActivity.class).setup().get();
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        assertEquals(20005, shadowOf(nearby).getLastRequestedPermission().requestCode);
        // The test answers the request itself with both permissions denied; the default place lies
        // nearer to the school, so the order reverses.
        nearby.onRequestPermissionsResult(20005, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("城东安全培训学校 城西职业培训中心", schools(nearby));
    }

    @Test
    public void aCancelledPermissionRequestListsTheSchoolsNearTheDefaultPlace() {
        GetNeSchActivity nearby = Robolectric.buildActivity(GetNeSchActivity.class).setup().get();
        // Empty arrays are what Android passes when a permission request is cancelled; the screen
        // must still fall back to the default place.
        nearby.onRequestPermissionsResult(20005, new String[0], new int[0]);
        assertEquals("城东安全培训学校 城西职业培训中心", schools(nearby));
    }

    @Test
    public void aBookingWithoutANameOrWithABadPhoneIsNotSent() {
        // The form only needs a SchoolId extra to be opened on its own.
        SubmitBKInfoActivity booking = Robolectric.buildActivity(SubmitBKInfoActivity.class,
                new Intent(app(), SubmitBKInfoActivity.class).putExtra("SchoolId", 1171)).setup().get();
        type(booking, R.id.submit_info_cellphone, "13700000001");
        booking.findViewById(R.id.submint_activity_submit_btn).performClick();
        // A phone without a name is refused with a toast before anything is sent.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(booking, R.id.submit_info_name, "周游");
        // A seven-digit number is rejected as a phone number even with a name filled in.
        type(booking, R.id.submit_info_cellphone, "1370000");
        idleForMillis(0); // a tap is taken once the one before it has been handled
        booking.findViewById(R.id.submint_activity_submit_btn).performClick();
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // A second of clock gives any request that was sent time to reach the server, so an empty
        // subscriptions list shows that nothing was sent.
        idleForMillis(1000);
        assertTrue(server.all("subscriptions").isEmpty());
    }
}
