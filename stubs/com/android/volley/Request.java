// Stand-in for Volley's Request, not the real library: the request base class.
package com.android.volley;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Only method code 1 is sent as POST and every other code as GET; with no params the body is empty
 * bytes, where Volley's getBody returns null.
 */
public abstract class Request<T> {
	final int method; // 0 GET, 1 POST
	final String url;
	final Response.Listener<T> listener;
	final Response.ErrorListener errorListener;
	Object tag;
	DefaultRetryPolicy retry = new DefaultRetryPolicy(2500, 1, 1f);

	protected Request(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		this.method = method; this.url = url; this.listener = listener; this.errorListener = errorListener;
	}

	public void setTag(Object tag) { this.tag = tag; }
	public void setRetryPolicy(DefaultRetryPolicy retryPolicy) { retry = retryPolicy; }

	// form parameters of a POST
	protected Map getParams() { return null; }

	protected String bodyType() { return "application/x-www-form-urlencoded; charset=UTF-8"; }

	protected byte[] body() {
		Map<?, ?> params = getParams();
		StringBuilder sb = new StringBuilder();
		if (params != null) for (Map.Entry<?, ?> e : params.entrySet()) {
			if (sb.length() > 0) sb.append('&');
			sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), StandardCharsets.UTF_8));
		}
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	// parses the network response
	protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

	void deliver(Response<T> r) {
		if (r.error == null) listener.onResponse(r.result);
		else if (errorListener != null) errorListener.onErrorResponse(r.error);
	}
}
