package com.meldano.educationapp.view;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Row animations without the flash of a changed row.
 */
public class MyItemAnimator extends DefaultItemAnimator {
    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
