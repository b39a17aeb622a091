// Stand-in for the HTTP request queue library (obfuscated as com.a.b): result listener.
package com.a.b;

public interface w<T> {
	void a(T response);
}
