// Stand-in for the HTTP request queue library (obfuscated as com.a.b): retry policy.
package com.a.b;

public class f {
	final int timeout, retries;
	final float backoff;

	// timeout in ms for connect and read; a timed-out attempt is retried with timeout += timeout * backoff
	public f(int timeoutMs, int retries, float backoff) { timeout = timeoutMs; this.retries = retries; this.backoff = backoff; }
}
