// Stand-in for the HTTP request queue library (obfuscated as com.a.b): request with a JSON body.
package com.a.b.a;

import com.a.b.p;
import com.a.b.v;
import com.a.b.w;

import java.nio.charset.StandardCharsets;

public abstract class x<T> extends p<T> {
	private final String body;

	public x(int method, String url, String body, w<T> listener, v errorListener) {
		super(method, url, listener, errorListener);
		this.body = body;
	}

	@Override
	protected String bodyType() { return "application/json; charset=utf-8"; }

	@Override
	protected byte[] body() { return body == null ? null : body.getBytes(StandardCharsets.UTF_8); }
}
