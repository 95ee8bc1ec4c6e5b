/*
 * Crops a bitmap to a square and masks it to a circle for display, and writes a bitmap as a PNG to
 * one fixed file on external storage. The circle is made by painting an opaque disc and then
 * drawing the source with SRC_IN, so only pixels inside the disc survive. Saving always overwrites
 * the same file and returns its path for later uploads.
 */
package org.selreza.com.cn.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * bitmap 帮助类
 */
public class BitMapHelp {

	/**
	 * Ends with a separator, which both the folder derivation and the path concatenation in
	 * saveBitmapToFile rely on.
	 */
	private static final String IMAGE_PATH = Environment.getExternalStorageDirectory() + "/HaierCK/image/";
	private static final String IMAGE_NAME = "qdpic.png";

	/**
	 * 圆形图片处理  比如  头像
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float roundPx;
		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
		// Tall images keep the top square, while wide ones are centred horizontally: for 100x150
		// the source is (0,0,100,100) with radius 50; for 150x100, clip is 25 and the source is
		// (25,0,125,100).
		if (width <= height) {
			roundPx = width / 2;

			left = 0;
			top = 0;
			right = width;
			bottom = width;

			height = width;

			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
		} else {
			roundPx = height / 2;

			// The subtraction and halving are integer operations, so an odd difference rounds
			// down: for 151x100, clip is 25 and the 101-pixel-wide source is scaled into the
			// 100-pixel destination.
			float clip = (width - height) / 2;

			left = clip;
			right = width - clip;
			top = 0;
			bottom = height;
			width = height;

			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}

		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect src = new Rect((int) left, (int) top, (int) right,
				(int) bottom);
		final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right,
				(int) dst_bottom);
		final RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);

		// Starts from fully transparent pixels so that everything outside the disc stays clear in
		// the output.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// A rounded rectangle whose corner radius is half its side is a circle, and this sets the
		// mask's opaque area.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps the bitmap only where the disc was drawn, taking its alpha from that disc.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}



	/**
	 * 将bitmap转化成路径保存，供后来使用文件的一些http,ftp等上传文件设置文件路径之用
	 *
	 * @return 保存后的文件路径
	 * @throws IOException
	 */
	public static String saveBitmapToFile(Bitmap mBitmap) throws IOException {
		String filePath;
		FileOutputStream fOut = null;
		try {
			File file = new File(IMAGE_PATH);
			// Strips the trailing separator, giving ".../HaierCK/image", so that mkdirs creates
			// the image folder itself.
			String folderToCreatePath = IMAGE_PATH.substring(
					0,
					IMAGE_PATH.lastIndexOf(File.separator));
			File folderToCreate = new File(folderToCreatePath);
			if (!folderToCreate.exists()) {
				folderToCreate.mkdirs();
			}
			filePath = IMAGE_PATH + IMAGE_NAME;
			File f = new File(IMAGE_PATH, IMAGE_NAME);
			// Every save targets the same qdpic.png, so a previous picture is deleted and
			// replaced.
			if (f.exists()) {
				f.delete();
			}

			fOut = new FileOutputStream(f);
			// PNG is lossless, so the quality value 90 has no effect on the output.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
			fOut.flush();
			fOut.close();

		} catch (Throwable e) {
			throw e;
		} finally {
			// Runs on the exception path too; a second close after the one in the try block is
			// harmless for a FileOutputStream.
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException ignored) {
				}
			}
		}
		return filePath;
	}

}
