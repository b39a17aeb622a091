// Stand-in for Volley's StringRequest, not the real library: a request answered with a string.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * An unknown charset gives a ParseError here, where Volley falls back to the platform's default
 * charset.
 */
public class StringRequest extends Request<String> {
	public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) { super(method, url, listener, errorListener); }

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		try {
			return Response.success(new String(response.data, HttpHeaderParser.parseCharset(response.headers)), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
	}
}
