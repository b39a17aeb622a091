/*
 * Keeps recently loaded images for Volley's ImageLoader, evicting the least recently used ones
 * once their total bytes pass 8 MiB.
 */
package com.lorsatia.app.oasis.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The image loader's memory cache, sized by bitmap bytes.
 */
public class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

	/**
	 * The limit is 8,388,608 bytes, so only two 1000x1000 ARGB_8888 bitmaps of 4,000,000 bytes
	 * each fit.
	 */
	public BitmapCache() {
		super(8 * 1024 * 1024);
	}

	@Override
	protected int sizeOf(String url, Bitmap bitmap) {
		return bitmap.getByteCount();
	}

	@Override
	public Bitmap getBitmap(String url) {
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}
