// Stand-in for the HTTP request queue library (obfuscated as com.a.b): makes a request queue.
package com.a.b.a;

import android.content.Context;

import com.a.b.s;

public class aa {
	public static s a(Context context) { return new s(); }
}
