// Stand-in for the HTTP request queue library (obfuscated as com.a.b): error listener.
package com.a.b;

public interface v {
	void a(ab error);
}
