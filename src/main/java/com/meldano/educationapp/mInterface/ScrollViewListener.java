package com.meldano.educationapp.mInterface;

import android.widget.ScrollView;

/**
 * Told each time an observable scroll view scrolls.
 */
public interface ScrollViewListener {
    void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
