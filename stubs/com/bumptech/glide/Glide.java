// Stand-in for Glide, not the real library: loads a URL or a drawable resource into an ImageView, with the Picasso
// stand-in's loading.
package com.bumptech.glide;

import android.app.Fragment;
import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Picasso;

public class Glide extends Picasso {
	private Glide(Context context) { super(context); }

	public static Glide with(Context context) { return new Glide(context); }
	public static Glide with(Fragment fragment) { return new Glide(fragment.getActivity()); }

	@Override
	public Glide load(String url) { model = url; return this; }
	public Glide load(Integer resId) { model = resId; return this; }
	// disk cache strategy: nothing is kept on disk whatever it is
	public Glide diskCacheStrategy(DiskCacheStrategy strategy) { return this; }
	public Glide skipMemoryCache(boolean skipMemoryCache) { skipMemory = skipMemoryCache; return this; }
	public Glide centerCrop() { crop = true; return this; }
}
