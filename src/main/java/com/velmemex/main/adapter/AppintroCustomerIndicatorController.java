/*
 * Draws the intro guide's page indicator as a centred row of rounded dots. newInstance creates the
 * row and must run before initialize, which adds one square dot per slide and selects the first.
 * selectPosition restyles every dot: the selected one is three times as wide and takes the
 * selected colour, and the rest keep the unselected colour. Both colours are 0, which is fully
 * transparent, until their setters run.
 */
package com.velmemex.main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.paolorotolo.appintro.IndicatorController;

/**
 * The guide's page dots: one per slide, the current one long and in the selected colour.
 */
public class AppintroCustomerIndicatorController implements IndicatorController {
    private LinearLayout dots;
    private int selectedColor;
    private int unselectedColor;

    @Override
    public View newInstance(Context context) {
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        return dots;
    }

    @Override
    public void initialize(int slideCount) {
        dots.removeAllViews();
        // This is 8dp in pixels, truncated. At density 2.0 a dot is 16 px, with 8 px margins on
        // each side.
        int size = (int) (8 * dots.getResources().getDisplayMetrics().density);
        for (int i = 0; i < slideCount; i++) {
            View dot = new View(dots.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        selectPosition(0);
    }

    @Override
    public void selectPosition(int index) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            // The radius equals the height, which is more than half of it, so a square dot draws
            // as a circle and the widened one as a pill.
            shape.setCornerRadius(dot.getLayoutParams().height);
            shape.setColor(i == index ? selectedColor : unselectedColor);
            dot.setBackground(shape);
            // At a 16 px height the selected dot becomes 48 px wide. An index outside the range
            // leaves every dot square.
            dot.getLayoutParams().width = dot.getLayoutParams().height * (i == index ? 3 : 1);
            dot.requestLayout();
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedColor = color;
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedColor = color;
    }
}
