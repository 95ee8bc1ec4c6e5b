/*
 * Runs a continuous barcode scan with the ZXing embedded scanner, reads each decoded text as JSON
 * into a SweepCodeInfo, and opens SweepCodeAlertActivity when both its class id and course id are
 * positive. onCreate builds the layout, binds a CaptureManager to the scanner view and registers
 * barcodeCallback, and the lifecycle methods forward to that manager and view. The callback pauses
 * scanning on every result and resumes it only when the code is rejected. After a hand-off,
 * scanning stays paused until onResume runs on return.
 */
package com.velmemex.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.home.R;
import com.velmemex.home.entity.SweepCodeInfo;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SweepCodeActivity extends CaptureActivity {

    private DecoratedBarcodeView barcodeScannerView;

    private CaptureManager capture;

    private BeepManager beepManager;

    private ImageView leftIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scanner view must exist before the CaptureManager is built, because the manager is
        // constructed around it.
        barcodeScannerView = initializeContent();
        beepManager = new BeepManager(this);
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // Called after capture.decode(), this puts the view in continuous mode with
        // barcodeCallback, so this activity's callback, not the manager's, receives results.
        barcodeScannerView.decodeContinuous(barcodeCallback);
        leftIcon = (ImageView) findViewById(R.id.sweep_code_activity_left_icon);
        leftIcon.setOnClickListener(clickListener);
    }

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_sweep_code);
        return (DecoratedBarcodeView) findViewById(R.id.decoratedBarcodeView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
        barcodeScannerView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * 点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back icon simply closes the scanner.
            finish();
        }
    };

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (beepManager.isBeepEnabled()) {
                beepManager.playBeepSound();
            }
            // Scanning is paused before parsing so no further results arrive while this one is
            // handled; every rejection path below resumes it.
            barcodeScannerView.pause();
            if (result != null) {
                try {
                    // Text that is not a JSON object throws here and lands in the catch block,
                    // which shows the same error toast as an invalid code.
                    JSONObject jsonObject = JSON.parseObject(result.getText());
                    // The parsed object is turned back into text and bound to SweepCodeInfo by
                    // property name.
                    SweepCodeInfo sweepCodeInfo = JSON.parseObject(jsonObject.toJSONString(), SweepCodeInfo.class);
                    // Both ids must be positive: a code giving classId 3 and courseId 0 is
                    // rejected with a toast, and scanning resumes.
                    if (sweepCodeInfo.getClassId() > 0 && sweepCodeInfo.getCourseId() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(SweepCodeActivity.this, SweepCodeAlertActivity.class);
                        Bundle bundle = new Bundle();
                        // This key must match the one SweepCodeAlertActivity reads in initData.
                        bundle.putParcelable("sweep_code_info", sweepCodeInfo);
                        intent.putExtras(bundle);
                        SweepCodeActivity.this.startActivity(intent);
                    } else {
                        ToastUtils.showLong(R.string.error_qr_code);
                        barcodeScannerView.resume();
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(R.string.error_qr_code);
                    barcodeScannerView.resume();
                }
            } else {
                ToastUtils.showLong(R.string.error_qr_code);
                barcodeScannerView.resume();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };
}
