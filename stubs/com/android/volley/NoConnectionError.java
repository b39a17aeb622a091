// Stand-in for Volley's NoConnectionError, not the real library: no connection to the server.
package com.android.volley;

public class NoConnectionError extends VolleyError {
	public NoConnectionError(Throwable cause) { super(cause); }
}
