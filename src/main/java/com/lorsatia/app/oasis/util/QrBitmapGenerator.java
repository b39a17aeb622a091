/*
 * Encodes text with ZXing's MultiFormatWriter into a BitMatrix, then paints each module as a black
 * or white pixel in an ARGB_8888 bitmap.
 */
package com.lorsatia.app.oasis.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode of the given format (QR_CODE here) as a square bitmap.
 */
public class QrBitmapGenerator {

	private final String contents;
	private final String format;
	private final int dimension;

	public QrBitmapGenerator(String contents, Bundle data, String type, String format, int dimension) {
		this.contents = contents;
		this.format = format;
		this.dimension = dimension;
	}

	/**
	 * format must be a BarcodeFormat constant name such as "QR_CODE"; an unknown name makes
	 * valueOf throw, and that failure, like any encoding error, is rethrown as a WriterException.
	 */
	public Bitmap generateBitmap() throws WriterException {
		BitMatrix matrix;
		try {
			matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.valueOf(format), dimension, dimension);
		} catch (Exception e) {
			throw new WriterException(e);
		}
		// The bitmap takes its size from the matrix the writer returns rather than from dimension.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Pixels are stored row by row, so with width 200 the pixel at x 3, y 2 goes to index 2 *
		// 200 + 3 = 403.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
