package com.meldano.educationapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.InputStream;

/**
 * The frames of a GIF (a chat face): the picture is sampled every FRAME_MS of its running time.
 */
public class GifDecoder {
    private static final int FRAME_MS = 100;
    private Movie movie;

    public void read(InputStream is) {
        movie = Movie.decodeStream(is);
    }

    public int getFrameCount() {
        return movie == null ? 0 : Math.max(1, movie.duration() / FRAME_MS);
    }

    public Bitmap getFrame(int n) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, movie.width()), Math.max(1, movie.height()), Bitmap.Config.ARGB_8888);
        movie.setTime(n * FRAME_MS);
        movie.draw(new Canvas(bitmap), 0, 0);
        return bitmap;
    }

    public int getDelay(int n) {
        return FRAME_MS;
    }
}
