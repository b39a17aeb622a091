// Stand-in for the HTTP request queue library (obfuscated as com.a.b): JSON-array body, JSON-array answer.
package com.a.b.a;

import com.a.b.m;
import com.a.b.o;
import com.a.b.u;
import com.a.b.v;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.UnsupportedEncodingException;

public class w extends x<JSONArray> {
	public w(int method, String url, JSONArray body, com.a.b.w<JSONArray> listener, v errorListener) {
		super(method, url, body == null ? null : body.toString(), listener, errorListener);
	}

	@Override
	protected u<JSONArray> a(m response) {
		try {
			return u.a(new JSONArray(new String(response.b, j.a(response.c))), j.a(response));
		} catch (UnsupportedEncodingException | JSONException e) {
			return u.a(new o(e));
		}
	}
}
