/*
 * Draws rising, fading circles. setDefaultDrawableList must run first, because onDraw draws
 * nothing while colors is null. startAnimation picks random x positions and runs a ValueAnimator
 * from 0 to 1. Each frame stores progress and calls invalidate, and onDraw places every bubble
 * from that value.
 */
package com.meldano.educationapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Bubbles that rise from the bottom of the view and fade, after a sign-in.
 */
public class BubbleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private int[] colors;
    private float[] xs = new float[0];
    private float progress;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bubble colours. */
    public void setDefaultDrawableList() {
        colors = new int[]{Color.parseColor("#ff7e7e"), Color.parseColor("#ffd36e"), Color.parseColor("#7ec8ff")};
    }

    /** Lets count rounds of bubbles rise through a width x height area. */
    public void startAnimation(int width, int height, int count) {
        // Eight bubbles for each count, so count 3 gives 24 bubbles.
        xs = new float[8 * count];
        for (int i = 0; i < xs.length; i++) xs[i] = random.nextFloat() * width;
        // Two seconds for each count: count 3 runs for 6000 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000L * count);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips the start and end values, so nothing shows before the run and the view clears when
        // it finishes.
        if (colors == null || progress == 0 || progress == 1) return;
        for (int i = 0; i < xs.length; i++) {
            paint.setColor(colors[i % colors.length]);
            // Alpha falls from 255 to 0 as progress goes from 0 to 1.
            paint.setAlpha((int) (255 * (1 - progress)));
            // Speed varies with i % 4 as factors 0.5, 0.625, 0.75 and 0.875 of the height; for i =
            // 2 at progress 0.5, y = height * (1 - 0.5 * 0.75) = 0.625 of the height.
            float y = getHeight() * (1 - progress * (0.5f + (i % 4) / 8f));
            // The radius is a thirtieth of the width plus 0, 4 or 8 pixels, depending on i % 3.
            canvas.drawCircle(xs[i], y, getWidth() / 30f + i % 3 * 4, paint);
        }
    }
}
