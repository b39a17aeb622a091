// Stand-in for the HTTP request queue library (obfuscated as com.a.b): HTTP header parsing.
package com.a.b.a;

import com.a.b.c;
import com.a.b.m;

import java.util.Map;

public class j {
	// charset named by Content-Type, UTF-8 if none
	public static String a(Map<String, String> headers) {
		String type = headers == null ? null : headers.get("Content-Type");
		if (type != null) for (String part : type.split(";")) {
			String[] kv = part.trim().split("=", 2);
			if (kv.length == 2 && kv[0].trim().equalsIgnoreCase("charset")) return kv[1].trim().replace("\"", "");
		}
		return "UTF-8";
	}

	public static c a(m response) { return new c(); }
}
