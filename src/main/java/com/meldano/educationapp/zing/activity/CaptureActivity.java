/*
 * Scans one code and sends its text as the course id, with the user token, to the check-in info
 * request (flag 1). The reply's lesson is shown in a dialog, and OK posts the check-in (flag 2).
 * requestJsonOnSucceed splits on the flag. courseId carries the scanned text from the first
 * request to the submit. The second reply's code type and failure message go in a bundle to
 * ScanResultActivity.
 */
package com.meldano.educationapp.zing.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.google.zxing.ResultPoint;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.BaseYActivity;
import com.meldano.educationapp.activity.ScanResultActivity;
import com.meldano.educationapp.entity.CaptureEntity;
import com.meldano.educationapp.entity.SubmitScanMessageRequest;
import com.meldano.educationapp.response.ScanClassMessageModel;
import com.meldano.educationapp.response.ScanClassMessageResponse;
import com.meldano.educationapp.response.SubmitScanMessageResponse;
import com.meldano.educationapp.utils.CommonScanDialog;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.util.List;

/**
 * 扫码签到: scans a class's QR code (its course id), shows the lesson it names and, confirmed,
 * checks the user in (Course/GetCheckInInfo, Course/SubmitCheckInInfo); the outcome opens
 * ScanResultActivity.
 */
public class CaptureActivity extends BaseYActivity {
    private DecoratedBarcodeView barcodeView;
    private CommonScanDialog dialog;
    private String courseId;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_capture);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.capture_barcode_view);
        // decodeSingle delivers one result, so each screen scans once; a failed lookup closes the
        // screen.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                getCheckInInfo(result.getText());
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview follows the activity: resumed here, paused in onPause.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    private void getCheckInInfo(String scanned) {
        // Stored because submit sends the same course id later.
        courseId = scanned;
        CaptureEntity entity = new CaptureEntity();
        entity.setCourseId(scanned);
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParams(entity);
        setHttpParamsHead("https://appapi.example/api/Course/GetCheckInInfo");
        // Flag 1 routes the reply to the lesson branch of requestJsonOnSucceed.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/Course/GetCheckInInfo", httpParams, 1);
        showProDialog();
    }

    @Override
    public void requestJsonOnSucceed(String json, int flag) {
        super.requestJsonOnSucceed(json, flag);
        if (flag == 1) {
            ScanClassMessageResponse response = JSON.parseObject(json, ScanClassMessageResponse.class);
            // Only a code that passes checkCode shows the dialog; a false Msg passes null, which
            // shows the failure state.
            if (ResultCode.checkCode(response.getResultCode(), aty)) showInfo(response.isMsg() ? response.getInfo() : null);
        } else {
            // Any flag other than 1 is taken as the submit reply.
            SubmitScanMessageResponse response = JSON.parseObject(json, SubmitScanMessageResponse.class);
            Bundle bundle = new Bundle();
            // Without Info the bundle stays empty, but ScanResultActivity still opens.
            if (response.getInfo() != null) {
                bundle.putInt("Codetype", response.getInfo().getCodetype());
                bundle.putString("FailMessage", response.getInfo().getFailMessage());
            }
            startNextActivity(bundle, ScanResultActivity.class, true);
        }
    }

    private void showInfo(final ScanClassMessageModel model) {
        if (dialog == null) dialog = new CommonScanDialog(aty);
        dialog.show();
        // A lesson counts as found only when the model is present and reports course info.
        boolean found = model != null && model.isHasCourseInfo();
        dialog.setScanStatus(found);
        if (found) dialog.setSuccessMessage(model);
        dialog.setBtOkOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On a failed lookup OK closes this screen instead of submitting.
                if (found) submit(model);
                else finish();
            }
        });
    }

    private void submit(ScanClassMessageModel model) {
        SubmitScanMessageRequest request = new SubmitScanMessageRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setCourseId(courseId);
        // The section id comes from the lesson shown in the dialog.
        request.setSectionId(model.getCourseSectionId());
        setHttpParams(request);
        setHttpParamsHead("https://appapi.example/api/Course/SubmitCheckInInfo");
        // Flag 2 sends the reply to the submit branch; unlike getCheckInInfo, no progress dialog
        // is shown here.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/Course/SubmitCheckInInfo", httpParams, 2);
    }
}
