// Stand-in for Volley's Cache, not the real library: nothing is cached.
package com.android.volley;

/**
 * This one has no methods, unlike Volley's Cache, which has get, put and others.
 */
public interface Cache {
	// the cache entry of a response
	class Entry {
	}
}
