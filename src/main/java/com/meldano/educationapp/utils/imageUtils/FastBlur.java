/*
 * Averages each pixel with its neighbours along rows and then along columns, then repeats that
 * pair of passes, which spreads the blur further than a single pass. Each pass reads one array and
 * writes a fresh one, so results from the same pass never feed back into it.
 */
package com.meldano.educationapp.utils.imageUtils;

import android.graphics.Bitmap;

/**
 * Blurs a picture with a box blur of the radius, run twice.
 */
public class FastBlur {
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // Draws in place only when reuse is allowed and the bitmap is mutable; otherwise it works
        // on an ARGB_8888 copy.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the bitmap, possibly a copy, without blurring.
        if (radius < 1) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            pix = blur(pix, w, h, radius, true);
            pix = blur(pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int[] blur(int[] in, int w, int h, int r, boolean rows) {
        int[] out = new int[in.length];
        int lines = rows ? h : w, len = rows ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there: with r = 2 at i = 0,
                // only k = 0..2 count and n = 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int p = in[rows ? l * w + k : k * w + l];
                    // An unsigned shift keeps alpha in the 0 to 255 range.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[rows ? l * w + i : i * w + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
