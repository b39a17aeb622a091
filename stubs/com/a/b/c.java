// Stand-in for the HTTP request queue library (obfuscated as com.a.b): the cache entry of a response.
package com.a.b;

import java.util.Map;

public class c {
	public final byte[] a;
	public final Map<String, String> b;

	public c(byte[] data, Map<String, String> headers) { a = data; b = headers; }
}
