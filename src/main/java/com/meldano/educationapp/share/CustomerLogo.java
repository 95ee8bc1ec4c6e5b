/*
 * Plain holder for one share target: its label text, icon drawable resource id and a click
 * listener.
 */
package com.meldano.educationapp.share;

import android.view.View;

public class CustomerLogo {
    public String label;
    public int logo;
    public View.OnClickListener listener;
}
