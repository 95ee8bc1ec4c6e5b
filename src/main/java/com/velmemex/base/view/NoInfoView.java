package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmemex.base.R;

/**
 * What a screen shows instead of its content when there is nothing to show: a message, and a retry.
 */
public class NoInfoView extends LinearLayout {
    private final TextView message;
    private final TextView reset;

    public NoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        reset = new TextView(context);
        reset.setText(R.string.no_info_reset);
        reset.setPadding(24, 24, 24, 24);
        addView(message);
        addView(reset);
    }

    public void setNoInternet(OnClickListener listener) {
        message.setText(R.string.no_internet_info);
        reset.setOnClickListener(listener);
    }
}
