// Stand-in for Volley's Response, not the real library: a parsed response or an error.
package com.android.volley;

public class Response<T> {
	final T result;
	final VolleyError error;

	private Response(T result, VolleyError error) { this.result = result; this.error = error; }

	/**
	 * The entry is dropped here, where Volley keeps it as cacheEntry.
	 */
	public static <T> Response<T> success(T result, Cache.Entry entry) { return new Response<>(result, null); }
	public static <T> Response<T> error(VolleyError error) { return new Response<>(null, error); }

	// result listener
	public interface Listener<T> {
		void onResponse(T response);
	}

	// error listener
	public interface ErrorListener {
		void onErrorResponse(VolleyError error);
	}
}
