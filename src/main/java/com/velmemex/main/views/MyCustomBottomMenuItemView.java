/*
 * Builds one tab for the bottom strip: a vertical, centred LinearLayout that fills the tab and
 * holds an icon above a title. Each setter stores its value (drawable ids, a text colour or the
 * checked flag) and then calls refresh. refresh reads the current flag to pick either the checked
 * or the default drawable and colour, so the setters can be called in any order and the latest
 * values are what show. Message counts and badge dots are accepted and ignored.
 */
package com.velmemex.main.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: an icon over its title, each in one look when the tab is chosen and another when it is not.
 */
public class MyCustomBottomMenuItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    /**
     * These ids stay 0 until initialize runs, and the two colours stay 0 until their setters run,
     * so a refresh before then passes 0 for each.
     */
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor;
    private int checkedTextColor;
    private boolean checked;

    public MyCustomBottomMenuItemView(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        layout.addView(icon);
        layout.addView(title);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The title text is set only here; later calls replace the drawables and the text, then redraw
     * in the current checked state.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String titleText) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        title.setText(titleText);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    /**
     * Badge counts and dots are dropped; this tab has no view for either.
     */
    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public String getTitle() {
        // Read back from the TextView, so it is whatever initialize last set.
        return title.getText().toString();
    }

    private void refresh() {
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
