// Stand-in for the HTTP request queue library (obfuscated as com.a.b): no connection to the server.
package com.a.b;

public class n extends ab {
	public n(Throwable cause) { super(cause); }
}
