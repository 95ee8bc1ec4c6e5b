/*
 * On each draw, paints a full ring in circleColor and then an arc in circleProgressColor that
 * starts at the top and runs clockwise for progress/max of the circle. The integer percentage is
 * drawn in the centre. Each setter stores its value and calls invalidate to ask for a redraw.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress, the percentage written in its middle.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int circleColor = Color.LTGRAY;
    private int circleProgressColor = Color.parseColor("#009688");
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleProgressColor(int color) {
        circleProgressColor = color;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps the value into 0..max, so 150 with max 100 becomes 100 and -5 becomes 0. setMax
        // does not clamp the current progress again.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width and is taken off the radius, which keeps the ring
        // inside the view. A 200×200 view gets stroke 20 and radius 80.
        float stroke = getWidth() / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(circleProgressColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // An angle of -90 degrees starts at twelve o'clock, so progress 25 of 100 sweeps 90
        // degrees. max must be above zero, because the label below divides by it in integer
        // arithmetic.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // Integer division truncates, so 2 of 3 shows "66%". Moving the baseline down by radius/6
        // brings text of size radius/2 near the ring's middle.
        canvas.drawText(progress * 100 / max + "%", cx, cy + radius / 6, paint);
    }
}
