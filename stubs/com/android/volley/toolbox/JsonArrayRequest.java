// Stand-in for Volley's JsonArrayRequest, not the real library: JSON-array body, JSON-array answer.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Parses the body as a JSON array; the cache entry is empty, unlike Volley's, which is built from
 * the response headers.
 */
public class JsonArrayRequest extends JsonRequest<JSONArray> {
	public JsonArrayRequest(int method, String url, JSONArray body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
		super(method, url, body == null ? null : body.toString(), listener, errorListener);
	}

	@Override
	protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
		try {
			return Response.success(new JSONArray(new String(response.data, HttpHeaderParser.parseCharset(response.headers))), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException | JSONException e) {
			return Response.error(new ParseError(e));
		}
	}
}
