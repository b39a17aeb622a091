// Stand-in for the HTTP request queue library (obfuscated as com.a.b): bitmap cache of the image loader.
package com.a.b.a;

import android.graphics.Bitmap;

public interface r {
	Bitmap a(String url);
	void a(String url, Bitmap bitmap);
}
