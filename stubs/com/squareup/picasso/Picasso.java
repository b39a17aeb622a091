// Stand-in for Picasso, not the real library: loads a URL (through the Volley stand-in's image loader) or a
// drawable resource into an ImageView.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public class Picasso {
	/**
	 * Holds up to 32 bitmaps counted by entry, whereas Picasso sizes its memory cache in bytes
	 * from the app's available memory.
	 */
	private static final LruCache<String, Bitmap> memory = new LruCache<>(32);
	private static final ImageLoader.ImageCache MEMORY = new ImageLoader.ImageCache() {
		public Bitmap getBitmap(String url) { return memory.get(url); }
		public void putBitmap(String url, Bitmap bmp) { memory.put(url, bmp); }
	};
	private static final ImageLoader.ImageCache NO_CACHE = new ImageLoader.ImageCache() {
		public Bitmap getBitmap(String url) { return null; }
		public void putBitmap(String url, Bitmap bmp) { }
	};
	private static ImageLoader cached, uncached;

	protected final Context context;
	protected Object model; // String url or Integer resource id
	protected int width, height;
	protected boolean crop, skipMemory;

	protected Picasso(Context context) { this.context = context; }

	public static Picasso with(Context context) { return new Picasso(context); }

	public Picasso load(String url) { model = url; return this; }
	public Picasso load(int resId) { model = resId; return this; }
	public Picasso resize(int w, int h) { width = w; height = h; return this; }
	public Picasso centerCrop() { crop = true; return this; }

	public void into(ImageView view) {
		// centerCrop without resize only sets the view's scale type here; Picasso instead throws
		// IllegalStateException, as center crop needs resize.
		if (crop && width == 0) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (model instanceof Integer) {
			Bitmap bmp = width > 0 ? BitmapFactory.decodeResource(context.getResources(), (Integer) model) : null;
			if (bmp != null) view.setImageBitmap(shape(bmp));
			else view.setImageResource((Integer) model);
		} else if (model instanceof String) {
			// An earlier load into the same view is not cancelled, unlike in Picasso, so a reused
			// view can still receive a late bitmap from an older URL.
			loader(skipMemory).get((String) model, new ImageLoader.ImageListener() {
				public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) { view.setImageBitmap(shape(container.getBitmap())); }
				public void onErrorResponse(VolleyError error) { Log.w("ImageLoader", "load failed: " + model, error); }
			});
		} else view.setImageDrawable(null);
	}

	private static synchronized ImageLoader loader(boolean skipMemory) {
		if (cached == null) {
			RequestQueue queue = new RequestQueue();
			cached = new ImageLoader(queue, MEMORY);
			uncached = new ImageLoader(queue, NO_CACHE);
		}
		return skipMemory ? uncached : cached;
	}

	private Bitmap shape(Bitmap b) {
		if (width <= 0 || height <= 0) return b;
		if (!crop) return Bitmap.createScaledBitmap(b, width, height, true);
		float f = Math.max(width / (float) b.getWidth(), height / (float) b.getHeight());
		Bitmap sc = Bitmap.createScaledBitmap(b, Math.max(width, Math.round(b.getWidth() * f)), Math.max(height, Math.round(b.getHeight() * f)), true);
		return Bitmap.createBitmap(sc, (sc.getWidth() - width) / 2, (sc.getHeight() - height) / 2, width, height);
	}
}
