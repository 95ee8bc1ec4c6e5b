/*
 * Keeps one indeterminate progress dialog per helper. It is built on the first buildProgressDialog
 * call and reused afterwards, so later calls only change the message and show it again.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * ui辅助类: one progress dialog, built on first use and reused.
 */
public class UiHelp {
    private final Context mContext;
    private MaterialDialog progressDialog;

    public UiHelp(Context context) {
        mContext = context;
    }

    public void buildProgressDialog(String message) {
        if (progressDialog == null) {
            // cancelable(false) means Back and outside taps do not close the dialog; only
            // cancleProgressDialog does.
            progressDialog = new MaterialDialog.Builder(mContext).progress(true, 0).cancelable(false).build();
        }
        progressDialog.setContent(message);
        progressDialog.show();
    }

    /**
     * Before the first build this does nothing. Afterwards the dialog is dismissed but kept for
     * reuse.
     */
    public void cancleProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
