// Stand-in for the JSON library (obfuscated as com.google.a): JSON to object, handed on to Gson.
package com.google.a;

import com.google.gson.Gson;

public class j {
	private final Gson gson = new Gson();

	public <T> T a(String json, Class<T> cls) { return gson.fromJson(json, cls); }
}
