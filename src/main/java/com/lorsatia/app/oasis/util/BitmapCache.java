package com.lorsatia.app.oasis.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.a.b.a.r;

/**
 * The image loader's memory cache, sized by bitmap bytes.
 */
public class BitmapCache extends LruCache<String, Bitmap> implements r {

	public BitmapCache() {
		super(8 * 1024 * 1024);
	}

	@Override
	protected int sizeOf(String url, Bitmap bitmap) {
		return bitmap.getByteCount();
	}

	@Override
	public Bitmap a(String url) {
		return get(url);
	}

	@Override
	public void a(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}
