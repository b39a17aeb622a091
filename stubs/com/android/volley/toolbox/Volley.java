// Stand-in for Volley's Volley, not the real library: makes a request queue.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
	/**
	 * Ignores context; Volley uses it for the disk cache.
	 */
	public static RequestQueue newRequestQueue(Context context) { return new RequestQueue(); }
}
