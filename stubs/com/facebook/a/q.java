// Stand-in for Facebook app-events activation (obfuscated as com.facebook.a.q), not the real service: a no-op.
package com.facebook.a;

import android.content.Context;

public class q {
    public static void a(Context context) {
    }
}
