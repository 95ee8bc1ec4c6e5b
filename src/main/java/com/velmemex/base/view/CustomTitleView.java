/*
 * Inflates the title layout into this view and keeps its title text view. It makes the back view
 * call onBackPressed on the hosting activity, and setTitleName replaces the shown text.
 */
package com.velmemex.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmemex.base.R;

/**
 * The title bar of the secondary screens: a back arrow that leaves the screen, and the screen's name.
 */
public class CustomTitleView extends RelativeLayout {
    private final TextView titleName;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true for attachToRoot adds the inflated views as children of this view, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.custom_title_view, this, true);
        titleName = findViewById(R.id.custom_title_name);
        findViewById(R.id.custom_title_back).setOnClickListener(v -> {
            // When the view's context is not an Activity itself, for example a wrapped context, a
            // tap on back does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitleName(String name) {
        titleName.setText(name);
    }
}
