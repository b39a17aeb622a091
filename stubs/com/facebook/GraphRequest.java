// Stand-in for the Facebook graph "me" request, not the real service: answers with the token's profile fields.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies only the requested fields that the token's profile holds, on the main looper; the
 * GraphResponse carries nothing, unlike Facebook's, which holds the server reply or error.
 */
public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle params = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle params) {
        this.params = params;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject out = new JSONObject();
            String fields = params.getString("fields", "");
            try {
                for (String field : fields.split(",")) {
                    field = field.trim();
                    if (token.profile.has(field)) out.put(field, token.profile.get(field));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(out, new GraphResponse());
        });
    }

    // the graph "me" request callback
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject json, GraphResponse response);
    }
}
