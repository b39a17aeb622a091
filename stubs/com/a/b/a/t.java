// Stand-in for the HTTP request queue library (obfuscated as com.a.b): holds the bitmap of an image load.
package com.a.b.a;

import android.graphics.Bitmap;

public class t {
	Bitmap bitmap;

	public Bitmap a() { return bitmap; }
}
