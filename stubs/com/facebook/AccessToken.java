// Stand-in for the Facebook access token, not the real service: carries the profile a caller handed to the LoginManager.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private static AccessToken current;
    final JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
