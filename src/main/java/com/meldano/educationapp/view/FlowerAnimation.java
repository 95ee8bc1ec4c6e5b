/*
 * Draws twelve pink dots falling down the view over three seconds. startAnimation picks a random
 * horizontal fraction per dot and runs a 0-to-1 animator. Each update stores progress and redraws,
 * and onDraw places every dot from progress alone.
 */
package com.meldano.educationapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * Petals that fall across the view after a sign-in.
 */
public class FlowerAnimation extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fractions of the width in [0, 1), one per dot.
     */
    private final float[] xs = new float[12];
    private float progress;

    public FlowerAnimation(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#ff9db5"));
    }

    public void startAnimation() {
        Random random = new Random();
        for (int i = 0; i < xs.length; i++) xs[i] = random.nextFloat();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(3000);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first update or at the end, so the dots vanish when done.
        if (progress == 0 || progress == 1) return;
        for (int i = 0; i < xs.length; i++) {
            // The speed is 1, 4/3 or 5/3 times by i % 3, starting a fifth of the height above the
            // top; progress 0.5 with i % 3 == 2 puts the dot at 0.63 of the height. Radii are 8,
            // 11 and 14.
            float y = getHeight() * (progress * (1 + (i % 3) / 3f) - 0.2f);
            canvas.drawCircle(xs[i] * getWidth(), y, 8 + i % 3 * 3, paint);
        }
    }
}
