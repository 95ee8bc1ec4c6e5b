// Stand-in for KJFrame's RoundImageView: an image drawn in a circle, with an optional border.
package org.kymjs.kjframe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderThickness;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        // The border is always white and the XML attributes are not read; KJFrame's RoundImageView
        // takes the border thickness and colours from them.
        border.setColor(Color.WHITE);
    }

    public void setBorderThickness(int borderThickness) {
        this.borderThickness = borderThickness;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderThickness > 0) {
            border.setStrokeWidth(borderThickness);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - borderThickness / 2f, border);
        }
    }
}
