/*
 * Checks classroom check-in by QR code. scanner() logs in and opens CaptureActivity from the home
 * fragment's right title button. scan() then posts a decoded QR result straight into the barcode
 * view's private result handler, as a real decode would. lessonDialog() waits for the confirm
 * dialog, and confirming it opens ScanResultActivity, whose text and the fake server's checkIns
 * records show the outcome. Code 2801 is a lesson of the user's class, 2802 a lesson of another
 * class, and a plain link is no lesson at all.
 */
package com.meldano.educationapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.ScanResultActivity;
import com.meldano.educationapp.fragment.MainFragment;
import com.meldano.educationapp.zing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Classroom check-in by the QR code a class shows (home screen's right button). */
@RunWith(RobolectricTestRunner.class)
public class OlderCheckInTest extends OlderSettingSupport {

    private static CaptureActivity scanner(String phone, String password) {
        MainActivity main = logIn(phone, password);
        View home = null;
        // Framework fragments are searched for MainFragment; if none is found, home stays null and
        // the click fails with a NullPointerException.
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) if (f instanceof MainFragment) home = f.getView();
        home.findViewById(R.id.title_right_img).performClick();
        return next(main, CaptureActivity.class);
    }

    /** The camera reads the code: the scanner reports the text as its decoder does. */
    private static void scan(CaptureActivity capture, String text) throws ReflectiveOperationException {
        BarcodeView view = ((DecoratedBarcodeView) capture.findViewById(R.id.capture_barcode_view)).getBarcodeView();
        // resultHandler is private in BarcodeView, so reflection is the only way to reach the
        // handler the decoder reports to.
        java.lang.reflect.Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        ((Handler) handler.get(view)).sendMessage(Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result));
    }

    private static Dialog lessonDialog() {
        // Only a showing dialog with the bt_ok button counts, so an unrelated earlier dialog does
        // not satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aStudentOfTheClassChecksInOnce() throws Exception {
        CaptureActivity capture = scanner(PHONE_228, PASSWORD_228);
        scan(capture, "2801");
        Dialog dialog = lessonDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("课程：安全生产法律法规"));
        dialog.findViewById(R.id.bt_ok).performClick();
        ScanResultActivity result = next(capture, ScanResultActivity.class);
        assertTrue(capture.isFinishing());
        // Exactly one check-in record for section 28011 must exist after the first confirmation.
        assertEquals(1, server.all("checkIns").stream().filter(c -> c.get("SectionId").getAsInt() == 28011).count());
        assertTrue(texts(result.getWindow().getDecorView()).contains(app().getString(R.string.older_setting_checked_in)));

        // The same lesson again: already checked in.
        CaptureActivity again = scanner(PHONE_228, PASSWORD_228);
        scan(again, "2801");
        lessonDialog().findViewById(R.id.bt_ok).performClick();
        ScanResultActivity twice = next(again, ScanResultActivity.class);
        assertTrue(texts(twice.getWindow().getDecorView()).contains("这位童鞋，今天已经打过卡咯"));
    }

    @Test
    public void aLessonOfAnotherClassIsRefused() throws Exception {
        CaptureActivity capture = scanner(PHONE_228, PASSWORD_228);
        scan(capture, "2802");
        lessonDialog().findViewById(R.id.bt_ok).performClick();
        ScanResultActivity result = next(capture, ScanResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("您尚未报名该班级课程"));
        // Besides the refusal text, no record may exist for section 28021.
        assertTrue(server.all("checkIns").stream().noneMatch(c -> c.get("SectionId").getAsInt() == 28021));
    }

    @Test
    public void aCodeOfNoLessonSaysSo() throws Exception {
        CaptureActivity capture = scanner(PHONE_228, PASSWORD_228);
        // A text that is no class code still opens the dialog, but with the failure line visible,
        // and confirming it only closes the scanner.
        scan(capture, "http://example.com/not-a-class");
        Dialog dialog = lessonDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_scan_failure).getVisibility());
        dialog.findViewById(R.id.bt_ok).performClick();
        assertTrue(capture.isFinishing());
    }
}
