package com.meldano.educationapp.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

public class AnimatedImageSpan extends DynamicDrawableSpan {
	private Drawable mDrawable;

	/**
	 * d must be an AnimatedGifDrawable. The Handler binds to the calling thread's Looper, so build
	 * this span on a thread that has one.
	 */
	public AnimatedImageSpan(Drawable d) {
		mDrawable = d;

		// The frame loop holds the span only weakly (a lambda naming no field of the span does not
		// capture it): once no text shows the span, it is collected and the loop stops reposting.
		final WeakReference<AnimatedImageSpan> spanRef = new WeakReference<AnimatedImageSpan>(this);
		new Handler(msg -> {
			AnimatedImageSpan span = spanRef.get();
			if (span != null) {
				((AnimatedGifDrawable) span.mDrawable).nextFrame();
				// Each step waits for the new current frame's own delay before advancing again.
				msg.getTarget().sendEmptyMessageDelayed(0, ((AnimatedGifDrawable) span.mDrawable)
						.getFrameDuration());
			}
			return true;
		}).sendEmptyMessage(0);
	}

	@Override
	public Drawable getDrawable() {
		return ((AnimatedGifDrawable) mDrawable).getDrawable();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Drawable d = getDrawable();
		Rect rect = d.getBounds();

		if (fm != null) {
			// Makes the line exactly as tall as the frame, sitting on the baseline. A 48×48 frame
			// gives ascent -48, descent 0 and width 48.
			fm.ascent = -rect.bottom;
			fm.descent = 0;

			fm.top = fm.ascent;
			fm.bottom = 0;
		}

		return rect.right;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		canvas.save();
		// Aligns the frame's bottom with the line bottom. With bottom 100 and frame bottom 48,
		// transY is 52. ALIGN_BASELINE lifts it further by the font descent.
		int transY = bottom - b.getBounds().bottom;
		if (mVerticalAlignment == ALIGN_BASELINE) {
			transY -= paint.getFontMetricsInt().descent;
		}

		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

}
