// Stand-in for the Facebook SDK start (obfuscated as com.facebook.x), not the real service: a no-op.
package com.facebook;

import android.content.Context;

public class x {
    public static void a(Context context) {
    }
}
