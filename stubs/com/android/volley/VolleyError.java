// Stand-in for Volley's VolleyError, not the real library: a request error, with the response if one came.
package com.android.volley;

public class VolleyError extends Exception {
	public final NetworkResponse networkResponse;

	public VolleyError(NetworkResponse response) { super("HTTP status " + response.statusCode); networkResponse = response; }
	public VolleyError(Throwable cause) { super(cause); networkResponse = null; }
}
