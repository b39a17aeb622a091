// Stand-in for the HTTP request queue library (obfuscated as com.a.b): image loader listener.
package com.a.b.a;

public interface u extends com.a.b.v {
	void a(t container, boolean isImmediate);
}
