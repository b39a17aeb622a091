// Stand-in for Volley's ImageLoader, not the real library: a request queue and a bitmap cache.
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * Answers at once from the cache, or else queues a GET that caches and reports the bitmap; a miss
 * gets no immediate null-bitmap call, unlike Volley's ImageLoader.
 */
public class ImageLoader {
	private final RequestQueue queue;
	private final ImageCache cache;

	public ImageLoader(RequestQueue queue, ImageCache cache) { this.queue = queue; this.cache = cache; }

	public ImageContainer get(String url, ImageListener listener) {
		ImageContainer container = new ImageContainer();
		container.bitmap = cache.getBitmap(url);
		if (container.bitmap != null) {
			listener.onResponse(container, true);
			return container;
		}
		queue.add(new Request<Bitmap>(0, url, bmp -> {
			cache.putBitmap(url, bmp);
			container.bitmap = bmp;
			listener.onResponse(container, false);
		}, listener) {
			@Override
			protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
				Bitmap bmp = BitmapFactory.decodeByteArray(response.data, 0, response.data.length);
				return bmp == null ? Response.error(new ParseError(new IllegalArgumentException("not an image: " + url)))
						: Response.success(bmp, HttpHeaderParser.parseCacheHeaders(response));
			}
		});
		return container;
	}

	// bitmap cache of the image loader
	public interface ImageCache {
		Bitmap getBitmap(String url);
		void putBitmap(String url, Bitmap bitmap);
	}

	// holds the bitmap of an image load
	public static class ImageContainer {
		Bitmap bitmap;

		public Bitmap getBitmap() { return bitmap; }
	}

	// image loader listener
	public interface ImageListener extends Response.ErrorListener {
		void onResponse(ImageContainer container, boolean isImmediate);
	}
}
