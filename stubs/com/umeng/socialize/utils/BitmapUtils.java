// Stand-in for Umeng share 6: the bitmap only goes to a share target, and none is installed, so it stays as is.
package com.umeng.socialize.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        return bitmap;
    }
}
