/*
 * A grid cell that inflates the item_share_open layout into itself, a RelativeLayout. Only the
 * constructor taking a CustomerLogo centres its children and fills the open_lable text and
 * open_img icon from that logo. The two framework constructors inflate the same layout but leave
 * the label and icon unset.
 */
package com.meldano.educationapp.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldano.educationapp.R;

public class CustomerLogoView extends RelativeLayout {
    private TextView lable;
    private ImageView icon;
    private CustomerLogo logo;
    int screenWidth;

    public CustomerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.item_share_open, this);
    }

    public CustomerLogoView(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_share_open, this);
    }

    public CustomerLogoView(Context context, CustomerLogo logo) {
        super(context);
        this.setGravity(Gravity.CENTER);
        // The layout must be inflated first, because the findViewById calls below only find
        // open_lable and open_img once inflate has attached them to this view.
        inflate(getContext(), R.layout.item_share_open, this);
        lable = (TextView) findViewById(R.id.open_lable);
        icon = (ImageView) findViewById(R.id.open_img);
        lable.setText(logo.label);
        // logo.logo is used as a drawable resource id, so it must name a real drawable.
        icon.setImageResource(logo.logo);
    }
}
