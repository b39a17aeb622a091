// Stand-in for the Facebook login manager, not the real service: it holds no account; a login reports
// cancel unless a profile was handed in with setProfile, then success with a token for it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    static final int REQUEST_CODE = 0xface;
    private static final LoginManager instance = new LoginManager();
    private static JSONObject profile;
    private CallbackManager callbackManager;

    public static LoginManager getInstance() {
        return instance;
    }

    public static synchronized void setProfile(JSONObject p) {
        profile = p;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        callbackManager = manager;
        manager.register(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return;
            }
            try {
                AccessToken token = new AccessToken(new JSONObject(data.getStringExtra("profile")));
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    // Plays the sign-in screen: its result goes to the last registered callback manager.
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        JSONObject p;
        synchronized (LoginManager.class) {
            p = profile;
        }
        // Permissions are ignored here, unlike the SDK.
        Intent data = p == null ? null : new Intent().putExtra("profile", p.toString());
        CallbackManager manager = callbackManager;
        if (manager == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                manager.onActivityResult(REQUEST_CODE, p == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
    }

    public void logOut() {
        // The SDK also clears the current Profile here.
        AccessToken.setCurrentAccessToken(null);
    }
}
