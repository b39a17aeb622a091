// Stand-in for the HTTP request queue library (obfuscated as com.a.b): a request error, with the response if one came.
package com.a.b;

public class ab extends Exception {
	public final m a;

	public ab(m response) { super("HTTP status " + response.a); a = response; }
	public ab(Throwable cause) { super(cause); a = null; }
}
