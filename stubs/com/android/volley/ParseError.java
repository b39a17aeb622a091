// Stand-in for Volley's ParseError, not the real library: the reply could not be parsed.
package com.android.volley;

public class ParseError extends VolleyError {
	public ParseError(Throwable cause) { super(cause); }
}
