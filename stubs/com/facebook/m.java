// Stand-in for the Facebook callback manager factory (obfuscated as com.facebook.m), not the real service.
package com.facebook;

public class m {
    public static l a() {
        return new l();
    }
}
