// Stand-in for the Facebook SDK exception (obfuscated as com.facebook.s), not the real service.
package com.facebook;

public class s extends RuntimeException {
    public s(String message) {
        super(message);
    }
}
