// Stand-in for the HTTP request queue library (obfuscated as com.a.b): image loader (queue + bitmap cache).
package com.a.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.a.b.m;
import com.a.b.o;
import com.a.b.p;
import com.a.b.s;

public class n {
	private final s queue;
	private final r cache;

	public n(s queue, r cache) { this.queue = queue; this.cache = cache; }

	public t a(String url, u listener) {
		t container = new t();
		container.bitmap = cache.a(url);
		if (container.bitmap != null) {
			listener.a(container, true);
			return container;
		}
		queue.a(new p<Bitmap>(0, url, bmp -> {
			cache.a(url, bmp);
			container.bitmap = bmp;
			listener.a(container, false);
		}, listener) {
			@Override
			protected com.a.b.u<Bitmap> a(m response) {
				Bitmap bmp = BitmapFactory.decodeByteArray(response.b, 0, response.b.length);
				return bmp == null ? com.a.b.u.a(new o(new IllegalArgumentException("not an image: " + url)))
						: com.a.b.u.a(bmp, j.a(response));
			}
		});
		return container;
	}
}
