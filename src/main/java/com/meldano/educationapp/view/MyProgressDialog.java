/*
 * Progress dialog whose one-argument constructor applies the app's own style; the two-argument
 * form passes any theme through.
 */
package com.meldano.educationapp.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.meldano.educationapp.R;

public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context) {
        super(context, R.style.MyTheme_ProgressDialog);
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
