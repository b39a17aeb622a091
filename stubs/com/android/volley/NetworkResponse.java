// Stand-in for Volley's NetworkResponse, not the real library.
package com.android.volley;

import java.util.Map;

public class NetworkResponse {
	public final int statusCode;
	public final byte[] data;
	public final Map<String, String> headers;

	public NetworkResponse(int status, byte[] body, Map<String, String> headers) { statusCode = status; data = body; this.headers = headers; }
}
