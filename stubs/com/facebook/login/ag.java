// Stand-in for the Facebook login result (obfuscated as com.facebook.login.ag), not the real service.
package com.facebook.login;

import com.facebook.AccessToken;

public class ag {
    private final AccessToken token;

    ag(AccessToken token) {
        this.token = token;
    }

    public AccessToken a() {
        return token;
    }
}
