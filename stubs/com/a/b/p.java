// Stand-in for the HTTP request queue library (obfuscated as com.a.b): request base class.
package com.a.b;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class p<T> {
	final int method; // 0 GET, 1 POST
	final String url;
	final w<T> listener;
	final v errorListener;
	Object tag;
	f retry = new f(2500, 1, 1f);

	protected p(int method, String url, w<T> listener, v errorListener) {
		this.method = method; this.url = url; this.listener = listener; this.errorListener = errorListener;
	}

	public void a(Object tag) { this.tag = tag; }
	public void a(f retryPolicy) { retry = retryPolicy; }

	// form parameters of a POST
	protected Map l() { return null; }

	protected String bodyType() { return "application/x-www-form-urlencoded; charset=UTF-8"; }

	protected byte[] body() {
		Map<?, ?> params = l();
		StringBuilder sb = new StringBuilder();
		if (params != null) for (Map.Entry<?, ?> e : params.entrySet()) {
			if (sb.length() > 0) sb.append('&');
			sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), StandardCharsets.UTF_8));
		}
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	// parses the network response
	protected abstract u<T> a(m response);

	void deliver(u<T> r) {
		if (r.error == null) listener.a(r.result);
		else if (errorListener != null) errorListener.a(r.error);
	}
}
