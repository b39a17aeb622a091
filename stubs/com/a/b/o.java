// Stand-in for the HTTP request queue library (obfuscated as com.a.b): the reply could not be parsed.
package com.a.b;

public class o extends ab {
	public o(Throwable cause) { super(cause); }
}
