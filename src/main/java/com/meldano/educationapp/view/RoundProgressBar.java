/*
 * Draws a grey full ring, then a coloured arc from the top covering progress/max of it, then the
 * integer percentage centred. Each setter stores its value and invalidates, so onDraw reads the
 * latest values. Stroke, oval and text size all come from the view size at draw time.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise to progress / max, with the percentage in the middle.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private int circleProgressColor = Color.parseColor("#3b8ff0");

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped against the max in force at the call: 150 with max 100 stores 100, and -5 stores
        // 0.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setCircleProgressColor(int color) {
        circleProgressColor = color;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side; insetting the oval by it keeps the ring
        // inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(circleProgressColor);
        // -90 degrees starts at the top; progress 25 of 100 sweeps 90 degrees, and max 0 draws no
        // arc.
        canvas.drawArc(oval, -90, max == 0 ? 0 : 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Integer division truncates: 2 of 3 shows 66%. Subtracting half of descent plus ascent
        // centres the text vertically.
        canvas.drawText((max == 0 ? 0 : progress * 100 / max) + "%", getWidth() / 2f,
                getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
