// Stand-in for the Facebook authorization error (obfuscated as com.facebook.p), not the real service.
package com.facebook;

public class p extends s {
    public p(String message) {
        super(message);
    }
}
