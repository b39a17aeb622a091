// Stand-in for the HTTP request queue library (obfuscated as com.a.b): a network response.
package com.a.b;

import java.util.Map;

public class m {
	public final int a;
	public final byte[] b;
	public final Map<String, String> c;

	public m(int status, byte[] body, Map<String, String> headers) { a = status; b = body; c = headers; }
}
