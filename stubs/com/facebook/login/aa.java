// Stand-in for the Facebook login manager (obfuscated as com.facebook.login.aa), not the real service: it holds
// no account; a login reports cancel unless a profile was handed in with setProfile, then success with a token for it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.l;
import com.facebook.q;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class aa {
    static final int REQUEST_CODE = 0xface;
    private static final aa instance = new aa();
    private static JSONObject profile;
    private l callbackManager;

    public static aa a() {
        return instance;
    }

    public static synchronized void setProfile(JSONObject p) {
        profile = p;
    }

    public void a(l manager, q<ag> callback) {
        callbackManager = manager;
        manager.register(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.a();
                return;
            }
            try {
                AccessToken token = new AccessToken(new JSONObject(data.getStringExtra("profile")));
                AccessToken.a(token);
                callback.a(new ag(token));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    // Plays the sign-in screen: its result goes to the last registered callback manager.
    public void a(Activity activity, Collection<String> permissions) {
        JSONObject p;
        synchronized (aa.class) {
            p = profile;
        }
        Intent data = p == null ? null : new Intent().putExtra("profile", p.toString());
        l manager = callbackManager;
        if (manager == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                manager.a(REQUEST_CODE, p == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
    }

    public void b() {
        AccessToken.a(null);
    }
}
