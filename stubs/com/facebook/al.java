// Stand-in for the Facebook graph "me" request callback (obfuscated as com.facebook.al), not the real service.
package com.facebook;

import org.json.JSONObject;

public interface al {
    void a(JSONObject json, au response);
}
