// Stand-in for Volley's JsonRequest, not the real library: a request with a JSON body.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

public abstract class JsonRequest<T> extends Request<T> {
	private final String body;

	public JsonRequest(int method, String url, String body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.body = body;
	}

	@Override
	protected String bodyType() { return "application/json; charset=utf-8"; }

	@Override
	protected byte[] body() { return body == null ? null : body.getBytes(StandardCharsets.UTF_8); }
}
