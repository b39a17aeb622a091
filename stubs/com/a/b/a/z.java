// Stand-in for the HTTP request queue library (obfuscated as com.a.b): request answered with a string.
package com.a.b.a;

import com.a.b.m;
import com.a.b.o;
import com.a.b.p;
import com.a.b.u;
import com.a.b.v;
import com.a.b.w;

import java.io.UnsupportedEncodingException;

public class z extends p<String> {
	public z(int method, String url, w<String> listener, v errorListener) { super(method, url, listener, errorListener); }

	@Override
	protected u<String> a(m response) {
		try {
			return u.a(new String(response.b, j.a(response.c)), j.a(response));
		} catch (UnsupportedEncodingException e) {
			return u.a(new o(e));
		}
	}
}
