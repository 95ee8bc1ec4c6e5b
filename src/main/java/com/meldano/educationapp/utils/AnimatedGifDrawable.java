/*
 * Builds an AnimationDrawable from a GIF stream, one BitmapDrawable per decoded frame with that
 * frame's delay. Frames are stepped by hand: nextFrame moves mCurrentIndex and calls the listener,
 * and getDrawable and getFrameDuration both read that index, so the caller controls the timing.
 */
package com.meldano.educationapp.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class AnimatedGifDrawable extends AnimationDrawable {
	private int mCurrentIndex = 0;
	/**
	 * Called after each frame step; it may be null.
	 */
	private UpdateListener mListener;

	public AnimatedGifDrawable(InputStream is, UpdateListener listener) {

		mListener = listener;

		GifDecoder decoder = new GifDecoder();
		decoder.read(is);

		for (int i = 0; i < decoder.getFrameCount(); i++) {
			Bitmap bitmap = decoder.getFrame(i);
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

			addFrame(drawable, decoder.getDelay(i));
			// The drawable's own bounds take the size of the first frame.
			if (i == 0) {
				setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			}
		}
	}

	public void nextFrame() {
		if (getNumberOfFrames() == 0) {
			return;
		}
		// For example, with 3 frames, index 2 becomes 3 % 3 = 0.
		mCurrentIndex++;
		// Wraps to frame 0 after the last frame. With zero frames there is nothing to advance.
		mCurrentIndex = mCurrentIndex % getNumberOfFrames();
		if (mListener != null) {
			mListener.update();
		}
	}

	public int getFrameDuration() {
		return getDuration(mCurrentIndex);
	}

	public Drawable getDrawable() {
		return getFrame(mCurrentIndex);
	}

	public static interface UpdateListener {
		public void update();
	}
}
