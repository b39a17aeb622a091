// Stand-in for Volley's HttpHeaderParser, not the real library.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

public class HttpHeaderParser {
	// charset named by Content-Type, UTF-8 if none
	public static String parseCharset(Map<String, String> headers) {
		String type = headers == null ? null : headers.get("Content-Type");
		if (type != null) for (String part : type.split(";")) {
			String[] kv = part.trim().split("=", 2);
			if (kv.length == 2 && kv[0].trim().equalsIgnoreCase("charset")) return kv[1].trim().replace("\"", "");
		}
		// Volley's default here is ISO-8859-1.
		return "UTF-8";
	}

	public static Cache.Entry parseCacheHeaders(NetworkResponse response) { return new Cache.Entry(); }
}
