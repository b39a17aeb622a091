// Stand-in for Volley's DefaultRetryPolicy, not the real library.
package com.android.volley;

public class DefaultRetryPolicy {
	final int timeout, retries;
	final float backoff;

	// timeout in ms for connect and read; a timed-out attempt is retried with timeout += timeout * backoff
	public DefaultRetryPolicy(int timeoutMs, int retries, float backoff) { timeout = timeoutMs; this.retries = retries; this.backoff = backoff; }
}
