// Stand-in for the Facebook result callback (obfuscated as com.facebook.q), not the real service.
package com.facebook;

public interface q<T> {
    void a();           // cancelled

    void a(T result);   // success

    void a(s error);    // error
}
