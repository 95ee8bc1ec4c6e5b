/*
 * initWidget passes the URL from the intent to Universal Image Loader and makes the activity the
 * image's click listener, so widgetClick runs on a tap.
 */
package com.meldano.educationapp.activity;

import android.view.View;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.ZoomImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A question's picture (extra "QUestionPicUrl") full screen, to zoom into; a tap closes it.
 */
public class ZoomActivity extends BaseYActivity {
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_zoom);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ZoomImageView image = (ZoomImageView) findViewById(R.id.zoom_img);
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("QUestionPicUrl"), image);
        image.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        finish();
        // Called right after finish, so alpha_out replaces the closing animation and the screen
        // coming back gets no animation.
        overridePendingTransition(0, R.anim.alpha_out);
    }
}
